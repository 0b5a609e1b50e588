/*
 * Chooses and shows banner ads from several ad networks for an activity. showBanner switches on
 * the network name in an AdsDetail, and loadOtherBanner switches on the name in the backup banner
 * config read from BaseSdkController. AdMob and MAX requests go through shared singleton
 * controllers held lazily in adMobHolder and maxHolder. Those controllers keep lists of preloaded
 * ads: a ready one is shown at once, otherwise a load starts with actions that show the banner or
 * fall back. Ad Manager, FAN and IronSource banners are built fresh on each call and receive the
 * container through their listener or action objects. getAdaptiveBannerSize supplies the size for
 * both Ad Manager paths.
 */
package app.core;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BannerAdsController {
    public static BannerAdsController instance;
    /**
     * Created on the first getValue through AdMobControllerFactory, so every BannerAdsController
     * shares the one BannerAdsMob stored in BannerAdsMob.INSTANCE.
     */
    public final Lazy adMobHolder = LazyKt.lazy(AdMobControllerFactory.INSTANCE);

    /**
     * Same lazy pattern for the MAX controller, built through MaxControllerFactory and shared
     * through BannerAdsMax.INSTANCE.
     */
    public final Lazy maxHolder = LazyKt.lazy(MaxControllerFactory.INSTANCE);

    /**
     * Returns an anchored adaptive AdSize whose dp width is the view width divided by screen
     * density. It returns null when no display, density or width is found, or when anything
     * throws, including getDisplay on a context without a display; callers then use AdSize.BANNER.
     */
    public static AdSize getAdaptiveBannerSize(Context context, View view) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Display display;
            // From API 30 the context supplies its display directly. Below that only an Activity's
            // window manager can, so any other context leaves display null.
            if (sdkInt >= Build.VERSION_CODES.R) {
                display = context.getDisplay();
            } else {
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    WindowManager windowManager = activity.getWindowManager();
                    if (windowManager != null) {
                        display = windowManager.getDefaultDisplay();
                    } else {
                        display = null;
                    }
                } else {
                    display = null;
                }
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // On API 30 and later the system resources metrics are used, and the display is read
            // only if they report zero density. Below 30 a missing display leaves a fresh
            // DisplayMetrics with density 0, which ends in null.
            if (sdkInt >= 30) {
                displayMetrics = Resources.getSystem().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "getSystem().displayMetrics");
                if (displayMetrics.density == 0.0f && display != null) {
                    display.getMetrics(displayMetrics);
                }
            } else if (display != null) {
                display.getMetrics(displayMetrics);
            }

            float density = displayMetrics.density;
            float width = view.getWidth();
            // A view that has not been laid out yet has width 0, so the full screen width in
            // pixels is used instead.
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            // Example: 1080 px at density 2.75 gives (int)(1080 / 2.75) = 392 dp. Both values must
            // be non-zero to give a usable dp width.
            if (width != 0.0f && density != 0.0f) {
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (width / density));
            }
        } catch (Exception unused) {
            // no adaptive size; callers fall back to the default banner size
        }
        return null;
    }

    /**
     * Loads a banner described by the backup banner config rather than by an AdsDetail. Results
     * reach bannerEventListener through the per-network callbacks, and a network name that matches
     * no branch does nothing.
     */
    public final void loadOtherBanner(Activity activity, ViewGroup viewContain, String screen, String trackingScreen, AdsListener bannerEventListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewContain, "viewContain");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(bannerEventListener, "bannerEventListener");
        BackUpAdsDto otherBannerAds = BaseSdkController.Companion.getInstance().getOtherBannerAds();
        String adsName = otherBannerAds.getAdsName();
        if (Intrinsics.areEqual(adsName, AdsName.AD_MANAGER.getValue())) {
            String idAds = otherBannerAds.getIdAds();
            ManagerBannerCallback managerBannerCallback = new ManagerBannerCallback(bannerEventListener, screen, trackingScreen);
            AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
            // When no adaptive size could be computed, the fixed AdSize.BANNER is used.
            AdSize adaptiveBannerSize = getAdaptiveBannerSize(activity, viewContain);
            if (adaptiveBannerSize == null) {
                adaptiveBannerSize = AdSize.BANNER;
                Intrinsics.checkNotNullExpressionValue(adaptiveBannerSize, "BANNER");
            }
            adManagerAdView.setAdSize(adaptiveBannerSize);
            // Sizes the view to the parent's width and to the first ad size's height converted by
            // UtilsAds.dpToPx. A throw here is swallowed, and the view keeps its default layout
            // params.
            try {
                AdSize[] adSizes = adManagerAdView.getAdSizes();
                if (adSizes != null) {
                    AdSize adSize = ArraysKt.firstOrNull(adSizes);
                    if (adSize != null) {
                        int height = adSize.getHeight();
                        adManagerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                UtilsAds.INSTANCE.dpToPx(height, activity)));
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            adManagerAdView.setAdUnitId(idAds);
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            adManagerAdView.loadAd(adRequest);
            // Paid events go to PaidAdListener2 together with the backup ad id and the view.
            adManagerAdView.setOnPaidEventListener(new PaidAdListener2(activity, 1, idAds, adManagerAdView));
            // A Holder boxes the ManagerBannerAction, which captures the container, view, activity
            // and tracking screen. The Holder goes to AdManagerBannerListener together with
            // managerBannerCallback.
            Holder holder = new Holder<>();
            holder.value = new ManagerBannerAction(viewContain, adManagerAdView, activity, trackingScreen);
            adManagerAdView.setAdListener(new AdManagerBannerListener(bannerEventListener, screen, trackingScreen, activity, managerBannerCallback, adManagerAdView, holder));
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_MOB.getValue())) {
            // creates the AdMob controller before the banner is loaded
            getAdMobController();
            getAdMobController().loadBanner(activity, screen, viewContain, trackingScreen, false, bannerEventListener);
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_FAN.getValue())) {
            String idAds2 = otherBannerAds.getIdAds();
            FanBannerCallback fanBannerCallback = new FanBannerCallback(bannerEventListener, screen, trackingScreen);
            // FAN uses the fixed BANNER_HEIGHT_50 size. FacebookOtherBannerListener receives the
            // container, the view and fanBannerCallback.
            AdView adView = new AdView(activity, idAds2, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(new FacebookOtherBannerListener(bannerEventListener, screen, trackingScreen, fanBannerCallback, activity, adView, viewContain))
                    .build());
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_IRON.getValue())) {
            // No backup banner is loaded for IronSource or MAX. The listener's e is called at once
            // with the network name and that network's default banner script name.
            bannerEventListener.e(screen, AdsName.AD_IRON.getValue(), trackingScreen, AdsScriptName.BANNER_IRON_DEFAULT);
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_MAX.getValue())) {
            bannerEventListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.BANNER_MAX_DEFAULT);
        }
    }

    /**
     * Reads the lazy holder, which creates the shared BannerAdsMob on the first call.
     */
    public final BannerAdsMob getAdMobController() {
        return (BannerAdsMob) this.adMobHolder.getValue();
    }

    /**
     * Shows a banner for the network named in detail. AdMob and MAX reuse a preloaded ad when one
     * is ready and otherwise start a load; the other networks build a new view on each call. A
     * name matching no network goes to the listener's e with BANNER_NORMAL.
     */
    public final void showBanner(Activity activity, ViewGroup group, String screen, AdsDetail detail, boolean collapsible, String trackingScreen, boolean isRefresh, BannerTrackingListener bannerTrackingListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        String adsName = detail.getAdsName();
        if (Intrinsics.areEqual(adsName, AdsName.AD_MOB.getValue())) {
            // Collapsible AdMob banners use the controller's loadedAdViews cache; non-collapsible
            // ones use its loadedAds cache.
            if (collapsible) {
                boolean preloadCollapse = false;
                // enable_preload_collapse counts only when the config holds a Boolean. A missing
                // key, any other type or a thrown exception leaves it false.
                try {
                    Object obj = BaseSdkController.Companion.getInstance().getMOtherConfig()
                            .get("enable_preload_collapse");
                    Boolean bool;
                    if (obj instanceof Boolean) {
                        bool = (Boolean) obj;
                    } else {
                        bool = null;
                    }
                    preloadCollapse = bool != null ? bool.booleanValue() : false;
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                if (preloadCollapse) {
                    // A cached entry is ready only when it is flagged loaded and also holds an ad
                    // view.
                    ArrayList<BaseLoadedAdsDto<com.google.android.gms.ads.AdView>> list = getAdMobController().loadedAdViews;
                    boolean hasLoaded = false;
                    if (!list.isEmpty()) {
                        BaseLoadedAdsDto loadedDto = null;
                        Iterator<BaseLoadedAdsDto<com.google.android.gms.ads.AdView>> it = list.iterator();
                        while (it.hasNext()) {
                            BaseLoadedAdsDto<com.google.android.gms.ads.AdView> next = it.next();
                            if (next.isLoaded() && next.getLoadedAd() != null) {
                                loadedDto = next;
                                break;
                            }
                        }
                        hasLoaded = loadedDto != null;
                    }
                    if (hasLoaded) {
                        BannerAdsMob adMobController = getAdMobController();
                        new CollapsibleBannerLoadedCallback(bannerTrackingListener, screen, trackingScreen);
                        BannerAdLoader bannerLoader = new BannerAdLoader(bannerTrackingListener, screen, trackingScreen);
                        // Same loadedAdViews list as the one checked above, so every change below
                        // edits the controller's cache in place.
                        ArrayList loadedList = adMobController.loadedAdViews;
                        if (!loadedList.isEmpty()) {
                            // Entries that are not loaded yet are removed first, so the sort and
                            // the scans below see only finished loads.
                            ArrayList notLoaded = new ArrayList<>();
                            for (Object next : loadedList) {
                                if (!((BaseLoadedAdsDto) next).isLoaded()) {
                                    notLoaded.add(next);
                                }
                            }
                            loadedList.removeAll(notLoaded);
                            try {
                                // Sorted with PriorityComparator only when there are two or more
                                // entries. A failing sort is swallowed, and the existing order is
                                // kept.
                                if (loadedList.size() > 1) {
                                    CollectionsKt.sortWith(loadedList, new PriorityComparator<>());
                                }
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                            // first loaded ad that is not attached to a parent yet
                            BaseLoadedAdsDto shownDto = null;
                            // A loaded view that already has a parent is on screen somewhere and
                            // cannot be added again, so the first free one in list order is
                            // picked.
                            for (Object next : loadedList) {
                                BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) next;
                                if (candidate.isLoaded() && candidate.getLoadedAd() != null) {
                                    View loadedAd = (com.google.android.gms.ads.AdView) candidate.getLoadedAd();
                                    if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                                        shownDto = candidate;
                                        break;
                                    }
                                }
                            }
                            // Every loaded view is already attached. Nothing is reused, and a
                            // fresh collapsible load starts with no follow-up action.
                            if (shownDto == null) {
                                adMobController.loadCollapsible(activity, screen, group, trackingScreen, detail, bannerTrackingListener, null);
                                return;
                            }
                            Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob showAds,p=" + shownDto.getPriority(), "message");
                            // The container is emptied so that only the chosen view shows. Adding
                            // the view gives it a parent, which keeps it out of the scans that
                            // follow.
                            group.removeAllViews();
                            group.addView((View) shownDto.getLoadedAd());
                            ArrayList<BaseLoadedAdsDto<com.google.android.gms.ads.AdView>> loadedAds = adMobController.loadedAds;
                            // The shown entry is also removed from the controller's loadedAds
                            // list.
                            loadedAds.remove(shownDto);
                            BaseLoadedAdsDto nextDto = null;
                            // nextDto is the first free loaded view left after the shown one. Its
                            // priority sets the cut-off for what stays in the collapsible cache.
                            for (Object next : loadedList) {
                                BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) next;
                                if (candidate.isLoaded() && candidate.getLoadedAd() != null) {
                                    View loadedAd = (com.google.android.gms.ads.AdView) candidate.getLoadedAd();
                                    if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                                        nextDto = candidate;
                                        break;
                                    }
                                }
                            }
                            if (nextDto != null) {
                                // keep the free ads whose priority is at least the next one's
                                ArrayList same = new ArrayList<>();
                                // Example: if nextDto has priority 2 and the free views have
                                // priorities 3, 2 and 0, same keeps the 3 and the 2.
                                for (Object next : loadedList) {
                                    BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) next;
                                    if (candidate.isLoaded() && candidate.getLoadedAd() != null
                                            && candidate.getPriority() >= nextDto.getPriority()) {
                                        View loadedAd = (com.google.android.gms.ads.AdView) candidate.getLoadedAd();
                                        if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                                            same.add(next);
                                        }
                                    }
                                }
                                // The first free view with priority 0 or below is handed to the
                                // loadedAds cache.
                                BaseLoadedAdsDto storedDto = null;
                                for (Object next : loadedList) {
                                    BaseLoadedAdsDto candidate = (BaseLoadedAdsDto) next;
                                    if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() <= 0) {
                                        View loadedAd = (com.google.android.gms.ads.AdView) candidate.getLoadedAd();
                                        if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                                            storedDto = candidate;
                                            break;
                                        }
                                    }
                                }
                                // The collapsible cache is rebuilt to hold only the entries in
                                // same; every other entry is dropped from it.
                                loadedList.clear();
                                if (storedDto != null) {
                                    loadedAds.add(storedDto);
                                }
                                loadedList.addAll(same);
                                int priority = nextDto.getPriority();
                                int sameSize = same.size();
                                int currentSize = loadedList.size();
                                Intrinsics.checkNotNullParameter(new StringBuilder("BaseBannerAds BannerAdsMob showAds,store p=").append(priority).append(",same=").append(sameSize)
                                        .append(", current=").append(currentSize).toString(), "message");
                            } else {
                                // No free view remains, so the collapsible cache is emptied.
                                loadedList.clear();
                            }
                            // BannerAdLoader captured the listener, screen and tracking screen,
                            // and it runs only after the cache has been rebuilt.
                            bannerLoader.invoke();
                            // When nothing is left cached, loadCollapsibleAds is called with a
                            // BannerNoCacheAction in place of the caller's listener.
                            if (loadedList.isEmpty()) {
                                adMobController.loadCollapsibleAds(activity, new BannerNoCacheAction(), detail, screen, trackingScreen);
                            }
                            return;
                        }
                        adMobController.loadCollapsible(activity, screen, group, trackingScreen, detail, bannerTrackingListener, null);
                        adMobController.loadCollapsibleAds(activity, bannerTrackingListener, detail, screen, trackingScreen);
                    } else {
                        // No ready cached view. loadCollapsible receives an AdsShowAction built
                        // from this controller and the request's activity, screen, detail,
                        // listener and tracking screen.
                        getAdMobController().loadCollapsible(activity, screen, group, trackingScreen, detail, bannerTrackingListener,
                                new AdsShowAction(this, activity, screen, detail, bannerTrackingListener, trackingScreen));
                    }
                } else {
                    // With preloading off, the collapsible banner goes through
                    // BannerAdsMob.loadCollapsibleDefault.
                    BannerAdsMob.loadCollapsibleDefault(getAdMobController(), activity, screen, group, trackingScreen, detail, bannerTrackingListener);
                }
            } else {
                // Non-collapsible banners check the loadedAds cache with the same
                // loaded-and-has-view test.
                ArrayList<BaseLoadedAdsDto<com.google.android.gms.ads.AdView>> loadedAds = getAdMobController().loadedAds;
                boolean hasLoaded = false;
                if (!loadedAds.isEmpty()) {
                    BaseLoadedAdsDto loadedDto = null;
                    Iterator<BaseLoadedAdsDto<com.google.android.gms.ads.AdView>> it = loadedAds.iterator();
                    while (it.hasNext()) {
                        BaseLoadedAdsDto<com.google.android.gms.ads.AdView> next = it.next();
                        if (next.isLoaded() && next.getLoadedAd() != null) {
                            loadedDto = next;
                            break;
                        }
                    }
                    hasLoaded = loadedDto != null;
                }
                if (hasLoaded) {
                    // A ready cached banner is shown directly through showAds, with isRefresh
                    // passed through.
                    getAdMobController().showAds(activity, group, screen, trackingScreen, true, isRefresh, bannerTrackingListener);
                } else {
                    // Nothing is ready. loadBidAds receives an ActionTrackingAdsListener that
                    // wraps the caller's listener, a show action around AdShowTask and a fail
                    // action around BannerFallbackAction.
                    BannerAdsMob adMobController = getAdMobController();
                    CommonAdsAction failAction = new CommonAdsAction(BannerFallbackAction.INSTANCE);
                    AdShowTask adShowTask = new AdShowTask(this, activity, group, screen, trackingScreen, isRefresh, bannerTrackingListener);
                    CommonAdsAction showAction = new CommonAdsAction(adShowTask);
                    ActionTrackingAdsListener trackingAdsListener = new ActionTrackingAdsListener(bannerTrackingListener, showAction, failAction);
                    adMobController.loadBidAds(activity, screen, trackingScreen, trackingAdsListener, null);
                }
            }
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_MANAGER.getValue())) {
            // Same Ad Manager setup as in loadOtherBanner, except that it uses the detail's ad id,
            // PaidAdListener and an AdsBannerLoadFailAction in place of the backup callback.
            AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
            AdSize adaptiveBannerSize = getAdaptiveBannerSize(activity, group);
            if (adaptiveBannerSize == null) {
                adaptiveBannerSize = AdSize.BANNER;
                Intrinsics.checkNotNullExpressionValue(adaptiveBannerSize, "BANNER");
            }
            adManagerAdView.setAdSize(adaptiveBannerSize);
            try {
                AdSize[] adSizes = adManagerAdView.getAdSizes();
                if (adSizes != null) {
                    AdSize adSize2 = ArraysKt.firstOrNull(adSizes);
                    if (adSize2 != null) {
                        int height = adSize2.getHeight();
                        int dpToPx = UtilsAds.INSTANCE.dpToPx(height, activity);
                        adManagerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx));
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            adManagerAdView.setAdUnitId(detail.getIdAds());
            AdManagerAdRequest adRequest2 = new AdManagerAdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest2, "Builder().build()");
            adManagerAdView.loadAd(adRequest2);
            adManagerAdView.setOnPaidEventListener(new PaidAdListener(activity, 1, detail, adManagerAdView));
            Holder holder2 = new Holder<>();
            holder2.value = new ManagerBannerAction(group, adManagerAdView, activity, trackingScreen);
            adManagerAdView.setAdListener(new AdManagerBannerListener(bannerTrackingListener, screen, trackingScreen, activity, new AdsBannerLoadFailAction(activity, bannerTrackingListener, detail, screen, trackingScreen), adManagerAdView, holder2));
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_FAN.getValue())) {
            String idAds3 = detail.getIdAds();
            com.facebook.ads.AdSize adSize3 = com.facebook.ads.AdSize.BANNER_HEIGHT_50;
            // FAN banner at the fixed BANNER_HEIGHT_50 size. FacebookBannerListener receives this
            // controller, the container and the view.
            AdView adView2 = new AdView(activity, idAds3, adSize3);
            adView2.loadAd(adView2.buildLoadAdConfig()
                    .withAdListener(new FacebookBannerListener(this, activity, group, screen, trackingScreen, bannerTrackingListener, adView2)).build());
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_IRON.getValue())) {
            // IronSource is initialised for the banner unit with the detail's id before any layout
            // is built.
            IronSource.init(activity, detail.getIdAds(), IronSource.AD_UNIT.BANNER);
            try {
                // Any banner stored by an earlier call is destroyed first. A failure here is only
                // logged, so the new banner is still created.
                IronSource.destroyBanner(BaseSdkController.Companion.getInstance().getMCurrentIronBanner());
            } catch (Exception e) {
                LogUtils.log("loadBannerIron,cancel banner:".concat(ExceptionsKt.stackTraceToString(e)));
            }
            // Adaptive mode is set on ISBannerSize.BANNER before the layout is created with it.
            ISBannerSize bannerSize = ISBannerSize.BANNER;
            bannerSize.setAdaptive(true);
            IronSourceBannerLayout createBanner = IronSource.createBanner(activity, bannerSize);
            Object addResult;
            try {
                // The layout is attached before loading. If attaching throws, the failure is
                // logged and loading still proceeds.
                group.removeAllViews();
                group.addView(createBanner);
                addResult = Unit.INSTANCE;
            } catch (Throwable th) {
                addResult = ResultKt.createFailure(th);
            }
            // The exception is read back from the Result.Failure that the catch recorded; a
            // successful attach leaves Unit, and nothing is logged.
            if ((addResult instanceof Result.Failure ? ((Result.Failure) addResult).exception : null) != null) {
                Intrinsics.checkNotNullParameter("banner " + AdsName.AD_IRON.getValue() + " cant add ads", "message");
                LogUtils.logError("banner " + AdsName.AD_IRON.getValue() + " cant add ads", ((Result.Failure) addResult).exception);
            }
            // IronSourceBannerListener receives this controller and the container together with
            // the activity and the tracking data.
            createBanner.setBannerListener(new IronSourceBannerListener(activity, bannerTrackingListener, screen, trackingScreen, this, group));
            try {
                // A synchronous exception from loadBanner is passed to the listener's e with
                // BANNER_IRON_NORMAL.
                IronSource.loadBanner(createBanner);
            } catch (Exception unused) {
                bannerTrackingListener.e(screen, AdsName.AD_IRON.getValue(), trackingScreen, AdsScriptName.BANNER_IRON_NORMAL);
            }
            // The layout is stored even when loading threw, so the next IronSource request
            // destroys it before creating its own.
            BaseSdkController.Companion.getInstance().setMCurrentIronBanner(createBanner);
        } else if (Intrinsics.areEqual(adsName, AdsName.AD_MAX.getValue())) {
            Lazy lazy = this.maxHolder;
            // MAX checks the shared BannerAdsMax's loadedAds cache with the same ready test used
            // for AdMob.
            ArrayList<BaseLoadedAdsDto<MaxAdView>> maxLoadedAds = ((BannerAdsMax) lazy.getValue()).loadedAds;
            boolean hasLoaded = false;
            if (!maxLoadedAds.isEmpty()) {
                BaseLoadedAdsDto loadedDto = null;
                Iterator<BaseLoadedAdsDto<MaxAdView>> it = maxLoadedAds.iterator();
                while (it.hasNext()) {
                    BaseLoadedAdsDto<MaxAdView> next = it.next();
                    if (next.isLoaded() && next.getLoadedAd() != null) {
                        loadedDto = next;
                        break;
                    }
                }
                if (loadedDto != null) {
                    hasLoaded = true;
                }
            }
            // A ready cached banner is shown through showCachedBanner.
            if (hasLoaded) {
                ((BannerAdsMax) lazy.getValue()).showCachedBanner(activity, group, screen, trackingScreen, true, isRefresh, bannerTrackingListener);
            } else {
                // Nothing is cached. loadNewBanner receives an ActionTrackingAdsListener with a
                // MaxShowTask show action and a BannerFallbackAction fail action.
                BannerAdsMax bannerAdsMax = (BannerAdsMax) lazy.getValue();
                CommonAdsAction failAction = new CommonAdsAction(BannerFallbackAction.INSTANCE);
                MaxShowTask maxShowTask = new MaxShowTask(this, activity, group, screen, trackingScreen, isRefresh, bannerTrackingListener);
                CommonAdsAction showAction = new CommonAdsAction(maxShowTask);
                bannerAdsMax.loadNewBanner(activity, screen, new ActionTrackingAdsListener(bannerTrackingListener, showAction, failAction), trackingScreen);
            }
        } else {
            bannerTrackingListener.e(screen, detail.getAdsName(), trackingScreen, AdsScriptName.BANNER_NORMAL);
        }
    }
}
