/*
 * Loads app-open ads into the inherited loadedAds cache in one of three ways: a single id
 * (loadAdsNormal), all bid ids at once (loadAdsParallel), or bid ids one after another, falling
 * back on failure (loadAdsSequentially). loadFirstAds picks the way from the remote mode and the
 * network speed, while loadAds hands the choice to the SDK controller. Every path first rejects
 * purchasing users, a still-valid cached ad and a load already in progress, then holds the
 * inherited isLoading flag until the attempt ends. Results reach the caller twice: as a status
 * string through the callback and through the optional AdsLoadResultListener.
 */
package app.core;

import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Shares isLoading, parallelMode, lastAdsId and loadedAds with AdsLoaderBase, and the callback
 * classes in this package write these fields directly.
 */
public final class AppOpenAdsLoader extends AdsLoaderBase<OpenAdsLoadedItem<AppOpenAd>> {

    /**
     * Held weakly, so get() returns null once the context is gone; each load path then reports
     * "context null" instead of loading, with loadAdsSequentially checking it inside loadNext.
     */
    public final WeakReference<Context> contextRef;

    /**
     * Gates hasValidCachedAd. It starts true, is cleared when a parallel load starts and is set
     * again once that batch settles, so while a batch runs hasValidCachedAd returns false even for
     * ads already cached.
     */
    public boolean ready;

    /**
     * Finishes a parallel load once no higher-priority request is still pending and an item
     * up to the given one in priority order has loaded successfully.
     */
    public static final void notifyIfTopPriorityLoaded(ArrayList items, AppOpenAdsLoader loader, Ref.BooleanRef loadFlag, UnaryFunction callback, AdsLoadResultListener adsListener, OpenAdsItemDetails itemDetails) {
        // z becomes true only when no higher-priority request is still pending and a successful
        // entry sits at or before the finished item's position in the sorted list; the finish
        // block then runs.
        boolean z = false;
        OpenAdsCheckLoadedItem pendingItem = null;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            OpenAdsCheckLoadedItem it2 = (OpenAdsCheckLoadedItem) it.next();
            // An unfinished entry with a larger priority than the one that just completed means a
            // better ad may still arrive, so nothing is reported yet. Example: with priorities 3,
            // 2 and 1, if 1 has just loaded and 3 is still pending, the search stops here.
            if (!it2.isLoaded() && it2.getPriority() > itemDetails.getPriority()) {
                pendingItem = it2;
                break;
            }
        }
        if (pendingItem == null) {
            if (items.size() > 1) {
                // Sorts the shared list in place, so every callback of the batch sees the new
                // order afterwards.
                kotlin.collections.CollectionsKt.sortWith(items, new PriorityComparator<>());
            }
            Iterator it6 = items.iterator();
            int index = 0;
            while (true) {
                if (!it6.hasNext()) {
                    // No entry matches the finished item's id and priority, so index -1 gives
                    // limit 0 and the scan below checks nothing.
                    index = -1;
                    break;
                }
                OpenAdsCheckLoadedItem item = (OpenAdsCheckLoadedItem) it6.next();
                if (Intrinsics.areEqual(item.getIdAds(), itemDetails.getIdAds()) && item.getPriority() == itemDetails.getPriority()) {
                    break;
                }
                index++;
            }
            int limit = index + 1;
            // Checks the entries from the front up to and including the finished item; any one
            // that loaded successfully is enough to finish the batch.
            for (int i = 0; i < limit; i++) {
                OpenAdsCheckLoadedItem it5 = (OpenAdsCheckLoadedItem) CollectionsKt.getOrNull(items, i);
                if (it5 != null && it5.isLoaded() && it5.isLoadedSuccess()) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            // Ends the batch for the loader even when loadFlag was already set; only the callback
            // and listener are guarded to fire once.
            loader.isLoading = false;
            loader.ready = true;
            // loadFlag is shared by every callback of one batch, so the caller hears "loaded" once
            // even if several requests finish afterwards.
            if (!loadFlag.element) {
                loadFlag.element = true;
                callback.invoke("loaded");
                if (adsListener != null) {
                    adsListener.onAdsLoaded();
                }
            }
        }
    }

    /**
     * Requests every bid id at once. Each ParallelLoadCallback shares counter, items and loadFlag,
     * and the first one to settle the batch reports it. The guards run in the order context,
     * purchase, cached ad, busy; the busy case never calls the listener.
     */
    public final void loadAdsParallel(String adsId, String trackingScreen, boolean isFirst, List<OpenAdsItemDetails> adsBid, AdsLoadResultListener adsListener, AdsScriptName scriptName, UnaryFunction<? super String, Unit> callback) {
        String name;
        Context context = contextRef.get();
        if (context == null) {
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("context null");
            return;
        }
        // Names the network for tracking. A blank id gives "unknown" and leaves lastAdsId
        // unchanged; an id starting with ca-app-pub maps to the AD_MOB value, and any other id
        // maps to AD_MANAGER.
        if (StringsKt.isBlank(adsId)) {
            name = "unknown";
        } else {
            this.lastAdsId = adsId;
            if (StringsKt.startsWith(adsId, "ca-app-pub", false)) {
                name = AdsName.AD_MOB.getValue();
            } else {
                name = AdsName.AD_MANAGER.getValue();
            }
        }
        String adsName = name;
        long startTime = System.currentTimeMillis();
        if (UtilsAds.INSTANCE.checkIsPurchase()) {
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("vip_user");
            return;
        }
        // Passing true makes hasValidCachedAd ignore priority-0 ads while parallelMode is set, so
        // an ad from a normal load does not block this batch.
        if (hasValidCachedAd(true)) {
            // On the first load, a cached ad only yields the "exist_ads" status; later callers are
            // also told through the listener that nothing new was loaded.
            if (!isFirst && adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("exist_ads");
            return;
        }
        if (isLoading) {
            callback.invoke("other_ads_loading");
            return;
        }
        isLoading = true;
        // Cleared so that hasValidCachedAd reports no ad until a ParallelLoadCallback or
        // notifyIfTopPriorityLoaded sets it again.
        ready = false;
        TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, adsName, startTime, scriptName.getValue());
        // counter counts finished requests, successes and failures alike; when it reaches size,
        // the batch is complete.
        final Ref.IntRef counter = new Ref.IntRef();
        final ArrayList<OpenAdsCheckLoadedItem> items = new ArrayList<>();
        final int size = adsBid.size();
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        final Ref.BooleanRef loadFlag = new Ref.BooleanRef();
        // Sorted by descending priority, so items lists the highest-priority id first and its
        // request is issued first.
        Iterator it = CollectionsKt.sortedWith(adsBid, new ParallelPriorityComparator<>()).iterator();
        while (it.hasNext()) {
            final OpenAdsItemDetails itemDetails = (OpenAdsItemDetails) it.next();
            // Registers the request as neither loaded nor successful before it starts, so its
            // callback and its siblings can find it by id and priority.
            items.add(new OpenAdsCheckLoadedItem(itemDetails.getIdAds(), false, false, itemDetails.getPriority()));
            AppOpenAd.load(context, itemDetails.getIdAds(), build, 1, new ParallelLoadCallback(counter, items, size, this, loadFlag, callback, adsListener, itemDetails, trackingScreen, adsName, startTime, scriptName, context));
        }
    }

    /**
     * Tries the bid ids one at a time, from the highest priority down, moving on only when the
     * previous one fails. Unlike the other paths, it reads the context later, inside loadNext.
     */
    public final void loadAdsSequentially(String adsId, String trackingScreen, boolean isFirst, List<OpenAdsItemDetails> adsBid, AdsLoadResultListener adsListener, AdsScriptName scriptName, UnaryFunction<? super String, Unit> callback) {
        String name;
        if (StringsKt.isBlank(adsId)) {
            name = "unknown";
        } else {
            this.lastAdsId = adsId;
            if (StringsKt.startsWith(adsId, "ca-app-pub", false)) {
                name = AdsName.AD_MOB.getValue();
            } else {
                name = AdsName.AD_MANAGER.getValue();
            }
        }
        String adsName = name;
        long startTime = System.currentTimeMillis();
        // Here the callback hears "vip_user" before the listener is told of the failure, the
        // reverse of the other paths.
        if (UtilsAds.INSTANCE.checkIsPurchase()) {
            callback.invoke("vip_user");
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
                return;
            }
            return;
        }
        if (hasValidCachedAd(true)) {
            if (!isFirst && adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("exist_ads");
            return;
        }
        if (isLoading) {
            callback.invoke("other_ads_loading");
            return;
        }
        // ready is left unchanged here, unlike in the parallel path.
        isLoading = true;
        TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, adsName, startTime, scriptName.getValue());
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        // The iterator is passed down the chain of callbacks, and each failure pulls the next item
        // from it.
        Iterator iterator2 = CollectionsKt.sortedWith(adsBid, new SequentialPriorityComparator<>()).iterator();
        loadNext(iterator2, adRequest, adsListener, trackingScreen, adsName, startTime, scriptName, callback);
    }

    /**
     * Loads one ad for adsId and caches it with priority 0. Its cache check passes false, so any
     * valid cached ad, whatever its priority, stops the load with "exist_ads".
     */
    public final void loadAdsNormal(String adsId, boolean isFirst, final String trackingScreen, final AdsLoadResultListener adsListener, final AdsScriptName scriptName, final UnaryFunction<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        final Context context = contextRef.get();
        if (context == null) {
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("context null");
            return;
        }
        String str = "unknown";
        if (!StringsKt.isBlank(adsId)) {
            this.lastAdsId = adsId;
            if (StringsKt.startsWith(adsId, "ca-app-pub", false)) {
                str = AdsName.AD_MOB.getValue();
            } else {
                str = AdsName.AD_MANAGER.getValue();
            }
        }
        final String adsName = str;
        final long startTime = System.currentTimeMillis();
        if (UtilsAds.INSTANCE.checkIsPurchase()) {
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("vip_user");
        } else {
            if (hasValidCachedAd(false)) {
                if (!isFirst && adsListener != null) {
                    adsListener.onAdsLoadFail();
                }
                callback.invoke("exist_ads");
            } else {
                // A blank id is rejected only after the purchase and cache checks, so those
                // statuses take precedence over "id_ads_empty".
                if (StringsKt.isBlank(adsId)) {
                    if (adsListener != null) {
                        adsListener.onAdsLoadFail();
                    }
                    callback.invoke("id_ads_empty");
                } else {
                    if (this.isLoading) {
                        callback.invoke("other_ads_loading");
                    } else {
                        this.isLoading = true;
                        TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, adsName, startTime, scriptName.getValue());
                        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public final void onAdFailedToLoad(LoadAdError p0) {
                                Intrinsics.checkNotNullParameter(p0, "p0");
                                super.onAdFailedToLoad(p0);
                                // Cleared before the listener and callback run, so a load they
                                // start from here is not refused as "other_ads_loading".
                                AppOpenAdsLoader.this.isLoading = false;
                                if (adsListener != null) {
                                    adsListener.onAdsLoadFail();
                                }
                                callback.invoke("load_fail");
                                TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, adsName, startTime, scriptName.getValue());
                                TrackingManager.INSTANCE.logEventAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, adsName, trackingScreen);
                            }

                            @Override
                            public final void onAdLoaded(AppOpenAd p0) {
                                Intrinsics.checkNotNullParameter(p0, "p0");
                                super.onAdLoaded(p0);
                                AdsLoaderBase loader = AppOpenAdsLoader.this;
                                loader.isLoading = false;
                                callback.invoke("loaded");
                                // Attaches a paid-event listener before the ad enters the cache.
                                p0.setOnPaidEventListener(new CallbackRouter(6, loader, p0));
                                ArrayList loadedAds = loader.loadedAds;
                                // Priority 0 marks the ad as normally loaded; hasValidCachedAd
                                // skips such ads in parallel mode when it is asked to check
                                // priority.
                                loadedAds.add(new OpenAdsLoadedItem(startTime, p0, 0, System.currentTimeMillis()));
                                // An exception from sorting is caught and discarded, so a throwing
                                // comparator cannot stop the listener and tracking calls below.
                                try {
                                    if (loadedAds.size() > 1) {
                                        kotlin.collections.CollectionsKt.sortWith(loadedAds, new OpenAdsPriorityComparator<>());
                                    }
                                } catch (Throwable th) {
                                    kotlin.ResultKt.createFailure(th);
                                }
                                AdsLoadResultListener listener = adsListener;
                                if (listener != null) {
                                    listener.onAdsLoaded();
                                }
                                TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, adsName, startTime, scriptName.getValue());
                                TrackingManager.INSTANCE.logEventAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, adsName, trackingScreen);
                            }
                        };
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                        // The id is trimmed only here; the blank check above used the untrimmed
                        // value.
                        AppOpenAd.load(context, StringsKt.trim((CharSequence) adsId).toString(), adRequest, 1, loadCallback);
                    }
                }
            }
        }
    }

    /**
     * ready starts true, so hasValidCachedAd can report cached ads before any parallel load has
     * run.
     */
    public AppOpenAdsLoader(WeakReference<Context> mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.contextRef = mContext;
        this.ready = true;
    }

    /**
     * Issues the next request of a sequential chain. An exhausted iterator ends the chain with
     * "load_fail" and a lost context ends it with "context null"; both clear isLoading first.
     */
    public final void loadNext(Iterator<OpenAdsItemDetails> iterator, final AdRequest adRequest, final AdsLoadResultListener adsListener, final String trackingScreen, final String adsName, final long startTime, final AdsScriptName scriptName, final UnaryFunction<? super String, Unit> callback) {
        Context context;
        if (!iterator.hasNext()) {
            this.isLoading = false;
            callback.invoke("load_fail");
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
            }
        } else if ((context = this.contextRef.get()) == null) {
            this.isLoading = false;
            if (adsListener != null) {
                adsListener.onAdsLoadFail();
            }
            callback.invoke("context null");
        } else {
            OpenAdsItemDetails openAdsItemDetails = iterator.next();
            // SequentialLoadCallback is handed to AppOpenLoadCallback, and its onAdsLoadFail calls
            // back into loadNext with the same iterator, so each failure advances one item.
            // Example: bids with priorities 5 and 3 that both fail give two requests, then
            // "load_fail".
            SequentialLoadCallback sequentialLoadCallback = new SequentialLoadCallback(startTime, adsListener, scriptName, this, adRequest, trackingScreen, adsName, iterator, callback);
            AppOpenAd.load(context, openAdsItemDetails.getIdAds(), adRequest, 1, new AppOpenLoadCallback(this, sequentialLoadCallback, openAdsItemDetails, trackingScreen, adsName, startTime, scriptName, context));
        }
    }

    /**
     * Returns false whenever ready is false; otherwise it returns true if any cached entry holds
     * an ad younger than the age limit and, when checkPriority is set in parallel mode, has a
     * priority above 0. Expired entries are not removed here. Example: an ad loaded 3 h ago with
     * priority 0 counts for false but not for true while parallelMode is set.
     */
    public final boolean hasValidCachedAd(boolean checkPriority) {
        Object obj;
        if (!this.ready) {
            return false;
        }
        Iterator<OpenAdsLoadedItem<AppOpenAd>> it = this.loadedAds.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            OpenAdsLoadedItem item = (OpenAdsLoadedItem) obj;
            // A cached ad is usable for four hours after loading.
            if (item.getLoadedAd() != null
                    && new Date().getTime() - item.getLoadedTime() < 14400000L
                    && (!checkPriority || !this.parallelMode || item.getPriority() > 0)) {
                break;
            }
        }
        return ((OpenAdsLoadedItem) obj) != null;
    }

    /**
     * Delegates to the SDK controller's getOpenAds, giving OpenAdsInAppLoader the adsId, the
     * finishAds flag, the screen and the start time.
     */
    public final void loadAds(String adsId, String trackingScreen, boolean finishAds) {
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        long startTime = System.currentTimeMillis();
        BaseSdkController.Companion.getInstance().getOpenAds(new OpenAdsInAppLoader(this, adsId, finishAds, trackingScreen, startTime));
    }

    /**
     * Chooses the load strategy for the first app-open ad. NORMAL mode or fewer than two bids uses
     * loadAdsNormal with startAdsId, while PARALLEL and SEQUENTIALLY use the bid list. Any other
     * mode falls back to loadAdsNormal without touching parallelMode. Each branch passes a
     * callback that logs the elapsed time with its ads_type.
     */
    public final void loadFirstAds(final Context context, String startAdsId, OpenAdsDetails openAdsDetails, boolean isFirst, final String trackingScreen, AdsLoadResultListener adsListener) {
        Intrinsics.checkNotNullParameter(startAdsId, "startAdsId");
        final long startTime = System.currentTimeMillis();
        List adsBid = openAdsDetails.getAdsBid();
        Collection adsBidLowNetwork = adsBid;
        // On a slow network, the low-network bid list replaces adsBid if it is non-empty;
        // otherwise the normal list is kept. Example: 3 normal bids and 1 low-network bid on a
        // slow network give size 1, which forces the normal path below.
        if (!UtilsAds.INSTANCE.isNetworkFast(context)) {
            Collection<OpenAdsItemDetails> adsBidLowNetwork2 = (Collection) openAdsDetails.getAdsBidLowNetwork();
            if (!adsBidLowNetwork2.isEmpty()) {
                adsBidLowNetwork = adsBidLowNetwork2;
            }
            adsBid = (List) adsBidLowNetwork;
            adsBidLowNetwork = adsBid;
        }
        Intrinsics.checkNotNullParameter("AppOpenAdmob loadFirstAds mode=" + openAdsDetails.getFirstAdsMode() + ",size=" + adsBid.size(), "message");
        // The size test is combined with the mode test, so PARALLEL or SEQUENTIALLY mode with a
        // single bid still loads normally.
        if (Intrinsics.areEqual(openAdsDetails.getFirstAdsMode(), OpenAdsType.NORMAL.getValue()) || adsBid.size() < 2) {
            // parallelMode is set before loading because hasValidCachedAd reads it during the
            // guards.
            this.parallelMode = false;
            final class NormalFirstLoadTimeTracker extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object o) {
                    String action = (String) o;
                    Intrinsics.checkNotNullParameter(action, "it");
                    AppOpenAdsLoader loader = AppOpenAdsLoader.this;
                    // Reset again when the load reports, whatever the status.
                    loader.parallelMode = false;
                    // time is measured from the start of loadFirstAds, and load_id carries that
                    // same start time.
                    TrackingManager.INSTANCE.trackingAllApp(loader.contextRef.get(), TrackingEventName.LOAD_OPEN_TIME,
                            new Pair<String, String>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                            new Pair<String, String>("load_id", String.valueOf(startTime)),
                            new Pair<String, String>("action", action), new Pair<String, String>("ads_position", "first"),
                            new Pair<String, String>("ads_type", "normal"));
                    return Unit.INSTANCE;
                }

                public NormalFirstLoadTimeTracker() {
                    super(1);
                }
            }
            NormalFirstLoadTimeTracker normalFirstLoadTimeTracker = new NormalFirstLoadTimeTracker();
            loadAdsNormal(startAdsId, isFirst, trackingScreen, adsListener, AdsScriptName.OPEN_ADMOB_START_NORMAL, normalFirstLoadTimeTracker);
            return;
        } else if (Intrinsics.areEqual(openAdsDetails.getFirstAdsMode(), OpenAdsType.PARALLEL.getValue())) {
            this.parallelMode = true;
            final class ParallelLoadTimeTracker extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object o) {
                    String action = (String) o;
                    Intrinsics.checkNotNullParameter(action, "it");
                    TrackingManager.INSTANCE.trackingAllApp(AppOpenAdsLoader.this.contextRef.get(), TrackingEventName.LOAD_OPEN_TIME,
                            new Pair<String, String>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                            new Pair<String, String>("load_id", String.valueOf(startTime)),
                            new Pair<String, String>("action", action), new Pair<String, String>("ads_position", "first"),
                            new Pair<String, String>("ads_type", "custom_1"));
                    return Unit.INSTANCE;
                }

                public ParallelLoadTimeTracker() {
                    super(1);
                }
            }
            ParallelLoadTimeTracker parallelLoadTimeTracker = new ParallelLoadTimeTracker();
            // startAdsId only names the network for tracking and updates lastAdsId; the ads
            // requested come from adsBid.
            loadAdsParallel(startAdsId, trackingScreen, isFirst, adsBid, adsListener, AdsScriptName.OPEN_ADMOB_START_BID1, parallelLoadTimeTracker);
            return;
        } else if (Intrinsics.areEqual(openAdsDetails.getFirstAdsMode(), OpenAdsType.SEQUENTIALLY.getValue())) {
            this.parallelMode = true;
            final class SequentialLoadTimeTracker extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object o) {
                    String action = (String) o;
                    Intrinsics.checkNotNullParameter(action, "it");
                    TrackingManager.INSTANCE.trackingAllApp(AppOpenAdsLoader.this.contextRef.get(), TrackingEventName.LOAD_OPEN_TIME,
                            new Pair<String, String>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                            new Pair<String, String>("load_id", String.valueOf(startTime)),
                            new Pair<String, String>("action", action), new Pair<String, String>("ads_position", "first"),
                            new Pair<String, String>("ads_type", "custom_2"));
                    return Unit.INSTANCE;
                }

                public SequentialLoadTimeTracker() {
                    super(1);
                }
            }
            SequentialLoadTimeTracker sequentialLoadTimeTracker = new SequentialLoadTimeTracker();
            loadAdsSequentially(startAdsId, trackingScreen, isFirst, adsBid, adsListener, AdsScriptName.OPEN_ADMOB_START_BID2, sequentialLoadTimeTracker);
        } else {
            // Unknown mode: parallelMode keeps its previous value.
            final class NormalLoadTimeTracker extends Lambda implements UnaryFunction {
                @Override
                public final Object invoke(Object o) {
                    String action = (String) o;
                    Intrinsics.checkNotNullParameter(action, "it");
                    TrackingManager.INSTANCE.trackingAllApp(AppOpenAdsLoader.this.contextRef.get(), TrackingEventName.LOAD_OPEN_TIME,
                            new Pair<String, String>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                            new Pair<String, String>("load_id", String.valueOf(startTime)),
                            new Pair<String, String>("action", action), new Pair<String, String>("ads_position", "first"),
                            new Pair<String, String>("ads_type", "normal"));
                    return Unit.INSTANCE;
                }

                public NormalLoadTimeTracker() {
                    super(1);
                }
            }
            NormalLoadTimeTracker normalLoadTimeTracker = new NormalLoadTimeTracker();
            loadAdsNormal(startAdsId, isFirst, trackingScreen, adsListener, AdsScriptName.OPEN_ADMOB_START_NORMAL, normalLoadTimeTracker);
        }
    }
}
