/*
 * Loads and shows AdMob banners. loadBanner and loadBannerDetail ask BaseSdkController for a
 * config and build one AdView. loadBidAds chooses parallel, sequential or single loading from the
 * config's custom mode, loadBackupBanner loads a fallback id, and loadCollapsible and
 * loadCollapsibleAds request collapsible banners. Each load wires one-shot tasks held in Holder
 * objects to an AdListener. showAds attaches the highest-priority unattached view from the
 * inherited loadedAds list, prunes the list, then starts loadBidAds to refill it. The adsLoading
 * flag marks a load in progress and makes loadBidAds return early.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltato.sdk.common.SDKDataHolder;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BannerAdsMob extends BaseBannerAds<AdView> {
    public static BannerAdsMob INSTANCE =null;
    public static final Companion Companion = new Companion();

    /**
     * Requests every id in list at the same time, highest priority first. Each AdView gets a
     * ParallelLoadedCallback and a BannerLoadTask that share one IntRef counter and the list's
     * size. Nothing is loaded if the activity is null or checkHasLoadAds refuses. An exception
     * while building views clears the loading flag and calls e on the listener.
     */
    public static final void fetchAdsParallel(BannerAdsMob bannerAds, Activity activity, String screen,
                                              AdsListener listener, ArrayList list, String trackingScreen) {
        // Reading a weak reference right after creating it returns the same activity, so this
        // branch is taken only when activity is null.
        Activity liveActivity = new WeakReference<Activity>(activity).get();
        if (liveActivity == null) {
            bannerAds.setAdsLoading(false);
            if (listener != null) {
                listener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            }
        } else if (!UtilsAds.INSTANCE.checkHasLoadAds(liveActivity)) {
            // When checkHasLoadAds refuses, the listener is called but the loading flag is left as
            // it was, unlike the null-activity branch.
            if (listener != null) {
                listener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            }
        } else {
            try {
                TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD,
                        trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(),
                        AdsScriptName.BANNER_ADMOB_NORMAL.getValue());
                // Counter shared by the callbacks of every request; it starts at 0.
                Ref.IntRef loadedCount = new Ref.IntRef();
                bannerAds.setAdsLoading(true);
                Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel: start load ads " + screen, "message");
                if (listener != null) {
                    listener.c(trackingScreen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
                }
                // Total number of ids, given to each request's callbacks together with the
                // counter.
                int size = list.size();
                // every banner id is requested at once, highest priority first
                for (Object item : CollectionsKt.sortedWith(list, new PriorityComparator<>())) {
                    AdsDetail detail = (AdsDetail) item;
                    AdView adView = new AdView(activity);
                    adView.setAdSize(getAdSize(activity));
                    adView.setAdUnitId(detail.getIdAds());
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                    adView.loadAd(adRequest);
                    adView.setOnPaidEventListener(new PaidAdListener(liveActivity, 0, detail, adView));
                    // Every id gets its own pair of holders, so a task from one view never runs
                    // for another.
                    Holder<Function0<Unit>> loadedHolder = new Holder<>();
                    loadedHolder.value = new ParallelLoadedCallback(liveActivity, bannerAds, detail, adView, loadedCount,
                            size, listener, screen, trackingScreen);
                    Holder<Function0<Unit>> failHolder = new Holder<>();
                    failHolder.value = new BannerLoadTask(liveActivity, trackingScreen, loadedCount, size,
                            bannerAds, listener, screen, detail);
                    adView.setAdListener(new AdMobBannerListener(listener, screen, detail, trackingScreen, liveActivity,
                            failHolder, loadedHolder));
                }
            } catch (Exception e) {
                // An exception stops the loop, but views already created keep loading with their
                // listeners attached.
                bannerAds.setAdsLoading(false);
                if (listener != null) {
                    listener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Tries the sorted ids one at a time through loadSequence. listener receives the null-activity
     * report and the start call c, while mAdsListener receives the checkHasLoadAds and exception
     * reports and is wrapped in SequenceResultListener for the chain.
     */
    public static final void fetchAdsSequentially(BannerAdsMob bannerAds, Activity activity, String screen,
                                                  AdsListener listener, ArrayList list, String trackingScreen,
                                                  AdsListener mAdsListener) {
        Activity liveActivity = new WeakReference<Activity>(activity).get();
        if (liveActivity == null) {
            bannerAds.setAdsLoading(false);
            if (listener != null) {
                listener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            }
        } else if (!UtilsAds.INSTANCE.checkHasLoadAds(liveActivity)) {
            // When checkHasLoadAds refuses, mAdsListener is called instead of listener, and the
            // loading flag is left as it was.
            mAdsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
        } else {
            try {
                TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD,
                        trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(),
                        AdsScriptName.BANNER_ADMOB_NORMAL.getValue());
                bannerAds.setAdsLoading(true);
                Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel: start load ads " + screen, "message");
                if (listener != null) {
                    listener.c(trackingScreen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
                }
                // The same iterator is shared by every SequentialAdsCallback in the chain, so each
                // failed attempt moves one common cursor to the next lower priority.
                bannerAds.loadSequence(CollectionsKt.sortedWith(list, new PriorityComparator<>()).iterator(),
                        liveActivity, screen, trackingScreen, mAdsListener,
                        new SequenceResultListener(mAdsListener, screen, trackingScreen));
            } catch (Exception e) {
                bannerAds.setAdsLoading(false);
                mAdsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads a normal banner for viewContain. After the activity and checkHasLoadAds checks it asks
     * BaseSdkController for the screen's BannerAdsDto. BannerDtoCallback then loads the first
     * enabled banner entry, or falls back to showAds when there is none.
     */
    public final void loadBanner(Activity activity,
                                 final String screen,
                                 ViewGroup viewContain,
                                 final String trackingScreen,
                                 boolean fromMultiType,
                                 AdsListener mAdsListener) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(screen,"screen");
        Intrinsics.checkNotNullParameter(viewContain,"viewContain");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener,"mAdsListener");
        WeakReference mWeakReference = new WeakReference(activity);
        Activity mActivity = (Activity) mWeakReference.get();
        if (mActivity == null) {
            // Only the null-activity path clears the loading flag; the checkHasLoadAds path
            // returns with the flag unchanged.
            setAdsLoading(false);
            mAdsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            return;
        }
        if (!UtilsAds.INSTANCE.checkHasLoadAds(mActivity)) {
            mAdsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            return;
        }
        BaseSdkController baseSdkController = BaseSdkController.Companion.getInstance();
        baseSdkController.getBannerAdsDto(screen, new BannerDtoCallback(mActivity, trackingScreen, this, activity, viewContain, screen, fromMultiType, mAdsListener));
    }

    /**
     * Loads one collapsible banner for itemAds. Unlike loadCollapsibleAds, it leaves both loading
     * flags alone and takes the position extra's key and value from SDKDataHolder. Its callback is
     * passed on in its own holder next to a CollapsibleBannerShower for viewContain. adsListener
     * and itemAds are used without a null check.
     */
    public final void loadCollapsible(Activity activity, String screen,
                                      ViewGroup viewContain, String trackingScreen,
                                      AdsDetail itemAds, BannerTrackingListener adsListener, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(screen,"screen");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");

        Activity mActivity = new WeakReference<Activity>(activity).get();
        if (mActivity == null) {
            adsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);
            return;
        }

        UtilsAds utilsAds = UtilsAds.INSTANCE;
        if (!utilsAds.checkHasLoadAds(mActivity)) {
            adsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);
            return;
        }
        // The ads-name field carries the literal before_load_ads_name instead of the AdMob value.
        TrackingManager.INSTANCE.trackingAllAds(mActivity,
                ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen,
                ActionWithAds.LOAD_ADS, "before_load_ads_name",
                AdsScriptName.BANNER_ADMOB_COLLAPSIBLE.getValue());
        AdView adView = new AdView(activity);
        AdSize adaptiveAdSize = getAdSize(activity);
        adView.setAdSize(adaptiveAdSize);
        // Gives the view full width and the adaptive size's height converted from dp to px. A
        // failure is wrapped by createFailure and discarded, so the view keeps no explicit layout
        // params.
        try {
            AdSize adSize = adView.getAdSize();
            if (adSize != null) {
                int height = adSize.getHeight();
                adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, utilsAds.dpToPx(height, activity)));
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        adView.setAdUnitId(itemAds.getIdAds());
        AdRequest.Builder adRequest = new AdRequest.Builder();
        try {
            Bundle extras = new Bundle();
            SDKDataHolder dataHolder = SDKDataHolder.instance;
            String bnnFlag = dataHolder.getBnnFlag();
            String adsPosition = itemAds.getAdsPosition();
            // A null position is passed to getPosFlag as an empty string.
            extras.putString(bnnFlag, dataHolder.getPosFlag(adsPosition == null ? "" : adsPosition));
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } catch (Throwable e2) {
            ResultKt.createFailure(e2);
        }
        adView.loadAd(adRequest.build());
        adView.setOnPaidEventListener(new PaidAdListener(mActivity, 0, itemAds, adView));
        Holder<Function0<Unit>> holder = new Holder<>();
        holder.value = new CollapsibleBannerShower(viewContain, adView, activity, trackingScreen);
        Holder<Function0<Unit>> holder2 = new Holder<>();
        // callback may be null, as loadCollapsibleDefault passes; the holder then simply carries
        // null.
        holder2.value = callback;
        adView.setAdListener(new CollapsibleBannerAdListener(adsListener, screen, itemAds, trackingScreen, mActivity, this, activity, viewContain, holder, holder2));
    }

    /**
     * Loads a collapsible banner that is not tied to a container. It tracks its progress with
     * otherAdsLoading instead of adsLoading and uses the standard collapsible extra. AdLoadedTask
     * receives the view on success, and AdsBannerLoadFailAction runs on failure.
     */
    public final void loadCollapsibleAds(Activity context, AdsListenerAdapter adsListener,
                                         AdsDetail itemAds, String screen, String trackingScreen) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(screen,"screen");
        Intrinsics.checkNotNullParameter(itemAds,"itemAds");
        Intrinsics.checkNotNullParameter(adsListener,"adsListener");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");
        Activity mActivity = new WeakReference<Activity>(context).get();
        if (mActivity == null) {
            // Only this null-activity path clears otherAdsLoading; the checkHasLoadAds path
            // returns with it unchanged.
            setOtherAdsLoading(false);
            adsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);
            return;
        }
        UtilsAds utilsAds = UtilsAds.INSTANCE;
        if (!utilsAds.checkHasLoadAds(mActivity)) {
            adsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);
            return;
        }
        TrackingManager.INSTANCE.trackingAllAds(mActivity,
                ActionAdsName.BANNER, StatusAdsResult.START_LOAD,
                trackingScreen, ActionWithAds.LOAD_ADS,
                "before_load_ads_name",
                AdsScriptName.BANNER_ADMOB_COLLAPSIBLE.getValue());
        setOtherAdsLoading(true);
        AdView adView = new AdView(context);
        AdSize adaptiveAdSize = getAdSize(context);
        adView.setAdSize(adaptiveAdSize);
        try {
            AdSize adSize = adView.getAdSize();
            if (adSize != null) {
                int height = adSize.getHeight();
                adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, utilsAds.dpToPx(height, context)));
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        adView.setAdUnitId(itemAds.getIdAds());
        AdRequest.Builder adRequest = new AdRequest.Builder();
        Bundle extras = new Bundle();
        // Position top gives top; any other value, including null, gives bottom.
        extras.putString("collapsible", Intrinsics.areEqual(itemAds.getAdsPosition(),"top") ? "top" : "bottom");
        adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        adView.loadAd(adRequest.build());
        adView.setOnPaidEventListener(new PaidAdListener(mActivity, 0, itemAds, adView));
        Holder<Function0<Unit>> holder = new Holder<>();
        holder.value = new AdLoadedTask(mActivity, this, itemAds, adView, adsListener, screen, trackingScreen);
        Holder<Function0<Unit>> holder2 = new Holder<>();
        holder2.value = new AdsBannerLoadFailAction(mActivity, adsListener, itemAds, screen, trackingScreen);
        // The fail holder is passed before the loaded holder, in the same argument order as the
        // AdMobBannerListener calls in this class.
        adView.setAdListener(new BannerAdListener(adsListener, screen, itemAds, trackingScreen, mActivity, holder2, holder));
    }

    /**
     * Refills loadedAds with the configured ids that are not loaded yet. It returns when context
     * is null or checkHasLoadAds refuses, with a failure report to the wrapper in both cases. It
     * also returns when a load is already in progress, and that case calls no listener.
     * BaseSdkController then hands the BannerAdsDto to BidAdsCallback, which filters the ids and
     * picks the strategy by custom mode.
     */
    public final void loadBidAds(Activity context, String screen, String trackingScreen, AdsListener mAdsListener, CustomSDKAdsListenerAdapter customInterface) {
        Intrinsics.checkNotNullParameter(screen,"screen");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener,"mAdsListener");
        final Activity activity = context;
        // ListenerWrapper also calls customInterface's onAdsLoaded and onAdsLoadFail from d and e,
        // when customInterface is non-null.
        final ListenerWrapper listenerWrapper = new ListenerWrapper(mAdsListener, customInterface);
        if (activity == null) {
            setAdsLoading(false);
            listenerWrapper.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            return;
        }
        if (!UtilsAds.INSTANCE.checkHasLoadAds(activity)) {
            listenerWrapper.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            return;
        }
        // Reads the flag once at call time; the return below makes no listener call.
        final boolean adsLoading = this.adsLoading;
        if (adsLoading) {
            return;
        }
        final class BidAdsCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                BannerAdsDto dto = (BannerAdsDto) obj;
                List<AdsDetail> adsDetails;
                ArrayList list = new ArrayList<>();
                if (dto != null && (adsDetails = dto.getAdsDetails()) != null) {
                    // keep only the ads whose priority is not loaded yet
                    for (AdsDetail detail : adsDetails) {
                        BaseLoadedAdsDto<AdView> sameLoaded = null;
                        for (BaseLoadedAdsDto<AdView> loaded : BannerAdsMob.this.loadedAds) {
                            // Priority is the only match key: an id is dropped if any loaded entry
                            // has an equal priority, even with a different ad id. For example,
                            // loaded [5] with details [5, 3, 1] leaves [3, 1].
                            if (loaded.getPriority() == detail.getPriority()) {
                                sameLoaded = loaded;
                                break;
                            }
                        }
                        if (sameLoaded == null) {
                            list.add(detail);
                        }
                    }
                }
                Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob loadCustomModeAds mode="
                        + (dto != null ? dto.getLoadCustomInAppMode() : null) + ",size=" + list.size(), "message");
                // A null dto gives a null mode, which does not equal NORMAL.
                boolean normalMode = Intrinsics.areEqual(dto != null ? dto.getLoadCustomInAppMode() : null, OpenAdsType.NORMAL.getValue());
                // NORMAL mode, or an empty list of unloaded ids (including a null dto), goes to
                // loadBannerDetail. Otherwise PARALLEL and SEQUENTIALLY pick the fetch strategy,
                // and any other mode calls e on the wrapper.
                if (!normalMode && !list.isEmpty()) {
                    if (Intrinsics.areEqual(dto != null ? dto.getLoadCustomInAppMode() : null, OpenAdsType.PARALLEL.getValue())) {
                        // screen fills both the screen and tracking-screen arguments, and the
                        // wrapper is passed as the listener.
                        fetchAdsParallel(BannerAdsMob.this, activity, screen, listenerWrapper, list, screen);
                    } else if (Intrinsics.areEqual(dto != null ? dto.getLoadCustomInAppMode() : null,
                            OpenAdsType.SEQUENTIALLY.getValue())) {
                        // The unwrapped mAdsListener is the extra listener here, so reports sent
                        // only to it do not reach customInterface.
                        fetchAdsSequentially(BannerAdsMob.this, activity, screen, listenerWrapper, list, screen, mAdsListener);
                    } else {
                        listenerWrapper.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
                    }
                } else {
                    loadBannerDetail(activity, screen, listenerWrapper, trackingScreen);
                }
                return Unit.INSTANCE;
            }

            public BidAdsCallback() {
                super(1);
            }
        }
        BaseSdkController baseSdkController = BaseSdkController.Companion.getInstance();
        baseSdkController.getBannerBidAds(new BidAdsCallback());
    }

    /**
     * Loads the single backup id from getOtherBannerAds. A blank id clears the loading flag and
     * requests nothing. On success, BackupLoadedCallback stores the view with priority -1 for a
     * later showAds.
     */
    public final void loadBackupBanner(Activity context, String trackingScreen) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");
        Activity mActivity = new WeakReference<Activity>(context).get();
        if (mActivity == null) {
            setAdsLoading(false);
            return;
        }
        if (!UtilsAds.INSTANCE.checkHasLoadAds(mActivity)) {
            return;
        }
        BaseSdkController baseSdkController = BaseSdkController.Companion.getInstance();
        BackUpAdsDto backupAds = baseSdkController.getOtherBannerAds();
        String idAds = backupAds.getIdAds();
        // isBlank treats an empty or whitespace-only id as absent. A valid id is requested
        // untrimmed but stored trimmed.
        if (!StringsKt.isBlank(idAds)) {
            TrackingManager.INSTANCE.trackingAllAds(mActivity, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, "backup_before_load_ads_name", AdsScriptName.BANNER_ADMOB_NORMAL.getValue());
            setAdsLoading(true);
            AdView mAdView = new AdView(context);
            AdSize adSize = getAdSize(context);
            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(backupAds.getIdAds());
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            mAdView.loadAd(adRequest);
            mAdView.setOnPaidEventListener(new AdEventHandler(mActivity, 3, idAds, mAdView));
            Holder<Function0<Unit>> successHolder = new Holder<Function0<Unit>>();
            BackupLoadedCallback backupLoadedCallback = new BackupLoadedCallback(mActivity, this, backupAds, mAdView);
            successHolder.value = backupLoadedCallback;

            Holder<Function0<Unit>> failHolder = new Holder<Function0<Unit>>();
            BackupLoadFailCallback backupLoadFailCallback = new BackupLoadFailCallback(mActivity);
            failHolder.value = backupLoadFailCallback;

            // BackupAdListener clears the loading flag on either outcome and runs each holder's
            // task at most once.
            mAdView.setAdListener(new BackupAdListener(mActivity, this, failHolder, successHolder));
        } else {
            setAdsLoading(false);
        }
    }

    /**
     * Makes one attempt per call with the iterator's next entry. When
     * SequentialAdsCallback.onAdsLoadFail runs, it calls back in here with the same iterator. Once
     * the iterator is exhausted, e is called. For example, with priorities [5, 3], 5 fails, then 3
     * is tried, then 3 fails, then e is called.
     */
    public final void loadSequence(Iterator<AdsDetail> iterator, Activity activity, String screen, String trackingScreen,
                                   AdsListener listener, AdsLoadResultListener sequenceListener) {
        if (iterator.hasNext()) {
            AdsDetail detail = iterator.next();
            // asked to load the next id when this one fails
            SequentialAdsCallback nextCallback = new SequentialAdsCallback(activity, listener, sequenceListener, this,
                    screen, trackingScreen, iterator);
            AdView adView = new AdView(activity);
            adView.setAdSize(getAdSize(activity));
            adView.setAdUnitId(detail.getIdAds());
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            adView.loadAd(adRequest);
            adView.setOnPaidEventListener(new AdEventHandler(activity, 2, detail, adView));
            Holder<Function0<Unit>> loadedHolder = new Holder<>();
            loadedHolder.value = new SequentialBannerLoadedTask(activity, this, detail, adView, nextCallback);
            Holder<Function0<Unit>> failHolder = new Holder<>();
            failHolder.value = new SequentialFailCallback(activity, nextCallback);
            adView.setAdListener(new AdMobBannerListener(listener, screen, detail, trackingScreen, activity, failHolder,
                    loadedHolder));
        } else {
            // Reached after every id has been tried, or at once if the list was empty.
            listener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
        }
    }

    /**
     * Static shortcut that passes no completion callback, so the second holder given to
     * CollapsibleBannerAdListener carries null.
     */
    public static void loadCollapsibleDefault(BannerAdsMob bannerAds,
                                              final Activity activity,
                                              final String screen,
                                              ViewGroup viewContain,
                                              String trackingScreen,
                                              AdsDetail itemAds,
                                              final BannerTrackingListener adsListener) {
        bannerAds.loadCollapsible(activity, screen, viewContain, trackingScreen, itemAds, adsListener, null);
    }

    /**
     * Attaches the best stored banner to viewContain, or falls back to a reload or a failure
     * report. A call with a container ends by starting either loadBackupBanner (nothing to show)
     * or loadBidAds (after showing).
     */
    public final void showAds(Activity activity, ViewGroup viewContain,
                              String screen, String trackingScreen, boolean needToReloadIfFail, boolean fromMultiType, AdsListener mAdsListener) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(screen,"screen");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener,"mAdsListener");
        NotifyFailCallback failCallback = new NotifyFailCallback(mAdsListener, screen, trackingScreen);
        ShowAdsCallback showedCallback = new ShowAdsCallback(activity, trackingScreen, fromMultiType, mAdsListener, screen);
        // A null container only reports failure, with no reload and no backup load.
        if (viewContain == null) {
            failCallback.invoke();
            return;
        }

        final ArrayList<BaseLoadedAdsDto<AdView>> listAds = this.loadedAds;
        // With nothing stored, needToReloadIfFail chooses between a fresh loadBanner and an
        // immediate failure report. The backup banner is requested in both cases, under the custom
        // banner screen name. loadBanner calls showAds again with needToReloadIfFail false if it
        // finds no entry, so it does not reload again.
        if (listAds.isEmpty()) {
            if (needToReloadIfFail) {
                loadBanner(activity, screen, viewContain, trackingScreen, fromMultiType, mAdsListener);
            } else {
                failCallback.invoke();
            }
            loadBackupBanner(activity,  AdsConstant.INSTANCE.customBannerScreen());
            return;
        }

        ArrayList<BaseLoadedAdsDto<AdView>> removeList = new ArrayList<>();
        // Entries not marked loaded are removed before sorting and selection.
        for (BaseLoadedAdsDto<AdView> ads : listAds) {
            if (!ads.isLoaded()) {
                removeList.add(ads);
            }
        }
        listAds.removeAll(removeList);

        try {
            // Sorts by descending priority. A failure is swallowed, and showing continues with
            // whatever order results.
            if (listAds.size() > 1) {
                CollectionsKt.sortWith(listAds, new PriorityComparator<>());
            }
        } catch (Throwable e2) {
            ResultKt.createFailure(e2);
        }

        // first loaded ad that is not attached to a parent yet
        BaseLoadedAdsDto<AdView> shownAds = null;
        for (BaseLoadedAdsDto<AdView> item : listAds) {
            // A view that already has a parent is skipped because an Android view can be added to
            // only one parent.
            if (item.isLoaded() && item.getLoadedAd() != null && item.getLoadedAd().getParent() == null) {
                shownAds = item;
                break;
            }
        }
        // Same fallback as an empty list: reload or report failure, then request the backup
        // banner.
        if (shownAds == null) {
            if (needToReloadIfFail) {
                loadBanner(activity, screen, viewContain, trackingScreen, fromMultiType, mAdsListener);
            } else {
                failCallback.invoke();
            }
            loadBackupBanner(activity,  AdsConstant.INSTANCE.customBannerScreen());
            return;
        }
        Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob showAds,p=" + shownAds.getPriority(), "message");
        // The container is cleared first so it holds only the new banner.
        viewContain.removeAllViews();
        viewContain.addView((View) shownAds.getLoadedAd());
        // The shown entry leaves the list so it cannot be offered again.
        listAds.remove(shownAds);
        showedCallback.invoke();

        // nextAds is the best remaining unattached entry after the shown one.
        BaseLoadedAdsDto<AdView> nextAds = null;
        for (BaseLoadedAdsDto<AdView> item : listAds) {
            if (item.isLoaded() && item.getLoadedAd() != null && item.getLoadedAd().getParent() == null) {
                nextAds = item;
                break;
            }
        }
        if (nextAds != null) {
            // keep one backup ad (priority <= 0) and the ads at least as high as the next one
            ArrayList<BaseLoadedAdsDto<AdView>> samePriority = new ArrayList<>();
            for (BaseLoadedAdsDto<AdView> item : listAds) {
                // In a sorted list, priority >= next's priority keeps the entries tied with the
                // top of what remains. For example, remaining [5, 5, 3, -1] keeps [5, 5] with -1
                // as backup, and the list becomes [-1, 5, 5].
                if (item.isLoaded() && item.getLoadedAd() != null && item.getPriority() >= nextAds.getPriority()
                        && item.getLoadedAd().getParent() == null) {
                    samePriority.add(item);
                }
            }
            BaseLoadedAdsDto<AdView> backupAds = null;
            for (BaseLoadedAdsDto<AdView> item : listAds) {
                if (item.isLoaded() && item.getLoadedAd() != null && item.getPriority() <= 0
                        && item.getLoadedAd().getParent() == null) {
                    backupAds = item;
                    break;
                }
            }
            listAds.clear();
            // The backup is put in front only if it is not already kept, so it never appears
            // twice. For example, remaining [0, 0] stays [0, 0].
            if (backupAds != null && !samePriority.contains(backupAds)) {
                listAds.add(backupAds);
            }
            listAds.addAll(samePriority);
            int priority = nextAds.getPriority();
            int size = samePriority.size();
            int current = listAds.size();
            Intrinsics.checkNotNullParameter(new StringBuilder("BaseBannerAds BannerAdsMob showAds,store p=").append(priority).append(",same=").append(size).append(", current=")
                    .append(current).toString(), "message");
        } else {
            // No unattached entry remains, so the list is emptied.
            listAds.clear();
        }
        AdsConstant adsConstant = AdsConstant.INSTANCE;
        // Starts the refill under the custom banner screen name for both screen arguments.
        // loadBidAds returns at once if a load is still in progress.
        loadBidAds(activity, adsConstant.customBannerScreen(), adsConstant.customBannerScreen(), mAdsListener, null);
    }

    /**
     * Single-config path that loadBidAds uses for NORMAL mode or when nothing new is left to load.
     * It requests the screen's AdMob AdsDetail after the activity and checkHasLoadAds checks.
     */
    public final void loadBannerDetail(Activity context, final String screen, AdsListener adsListener, String trackingScreen) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(screen,"screen");
        Intrinsics.checkNotNullParameter(adsListener,"adsListener");
        Intrinsics.checkNotNullParameter(trackingScreen,"trackingScreen");
        Activity mActivity = new WeakReference<Activity>(context).get();
        if (mActivity == null) {
            setAdsLoading(false);
            adsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            return;
        }

        if (!UtilsAds.INSTANCE.checkHasLoadAds(mActivity)) {
            adsListener.e(screen, AdsName.AD_MOB.getValue(), trackingScreen, AdsScriptName.BANNER_ADMOB_NORMAL);
            return;
        }

        BaseSdkController baseSdkController = BaseSdkController.Companion.getInstance();
        baseSdkController.getBannerAdsDetailDto(screen, AdsName.AD_MOB,
                new BannerDetailCallback(mActivity, trackingScreen, this, context, adsListener, screen));
    }

    public static final class Companion {
    }
}
