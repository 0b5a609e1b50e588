/*
 * Keeps a cache of MaxAdView banners in the inherited loadedAds list and puts them into
 * containers. loadNewBanner and loadBannerIntoView each check UtilsAds.checkHasLoadAds, then ask
 * BaseSdkController for the ad unit detail. loadNewBanner hands that detail to LoadBannerCallback,
 * while loadBannerIntoView hands it to LoadBannerFallbackCallback, which targets a given
 * container. showCachedBanner is the display path: it prunes and orders the cache, attaches the
 * first usable banner, trims what is left, and starts a background loadNewBanner whenever the
 * cache ends up empty or unusable. The listener passed in gets e when nothing is attached, and b
 * through ShowAdsTrackingAction when a banner is attached.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

/**
 * AppLovin MAX banner implementation with caching
 */
public final class BannerAdsMax extends BaseBannerAds<MaxAdView> {
    public static BannerAdsMax INSTANCE = null;


    public static BannerAdsMax instance;

    /*
     * Load a new banner into cache
     */
    public final void loadNewBanner(final Activity context, final String screen,
                                    final AdsListener adsListener, final String trackingScreen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        BaseSdkApplication.Companion.getInstance().getMUserUid();
        BaseSdkApplication.Companion.getInstance().getMDeviceModel();
        System.currentTimeMillis();

        final Activity mActivity = new WeakReference<Activity>(context).get();
        // If no activity is available, the loading flag is cleared and adsListener.e is called. No
        // controller request is made.
        if (mActivity == null) {
            BannerAdsMax.this.setAdsLoading(false);
            adsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.BANNER_MAX_NORMAL);
            return;
        }
        // When this gate returns false, no request is made and the listener gets e instead.
        if (UtilsAds.INSTANCE.checkHasLoadAds(mActivity)) {
            // LoadBannerCallback builds and starts loading a MaxAdView from the detail. It does
            // nothing if the detail is null.
            BaseSdkController.Companion.getInstance().getBannerAdsDetailDto(screen, AdsName.AD_MAX, new LoadBannerCallback(
                    mActivity, trackingScreen, BannerAdsMax.this, context, screen, adsListener
            ));
        } else {
            adsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.BANNER_MAX_NORMAL);
        }

    }

    /*
     * Load banner directly into view (used when cache is empty)
     */
    public final void loadBannerIntoView(final Activity activity, final String screen,
                                         final ViewGroup viewContain, final String trackingScreen,
                                         final boolean fromMultiType, final AdsListener mAdsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(viewContain, "viewContain");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");

        final Activity mActivity = new WeakReference<Activity>(activity).get();
        // Same guard as in loadNewBanner, but here mAdsListener has already been checked for null.
        if (mActivity == null) {
            BannerAdsMax.this.setAdsLoading(false);
            mAdsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.BANNER_MAX_NORMAL);
            return;
        }

        if (UtilsAds.INSTANCE.checkHasLoadAds(mActivity)) {
            // LoadBannerFallbackCallback loads a banner for viewContain. If the detail is null, it
            // calls showCachedBanner again with needLoadAdsNow set to false.
            BaseSdkController.Companion.getInstance().getBannerAdsDetailDto(screen, AdsName.AD_MAX, new LoadBannerFallbackCallback(
                    mActivity, trackingScreen, BannerAdsMax.this, activity, viewContain, screen, fromMultiType, mAdsListener
            ));
        } else {
            mAdsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.BANNER_MAX_NORMAL);
        }
    }

    /*
     * Show a cached banner, falling back to a fresh load when none is usable
     */
    public final void showCachedBanner(final Activity activity, final ViewGroup viewContain,
                                       final String screen, final String trackingScreen,
                                       final boolean needLoadAdsNow, final boolean fromMultiType,
                                       final AdsListener mAdsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");

        // Both callbacks are built up front. failedCallback is used on every path that attaches
        // nothing, and showTracking only after a banner is attached.
        FailedAdsCallback failedCallback = new FailedAdsCallback(mAdsListener, screen, trackingScreen);
        ShowAdsTrackingAction showTracking = new ShowAdsTrackingAction(activity, trackingScreen, fromMultiType, mAdsListener, screen);

        // With no container, the method reports and returns before the cache is touched or any
        // load starts.
        if (viewContain == null) {
            failedCallback.invoke();
            return;
        }

        // This is an alias, not a copy. Every removal, sort and clear below changes the shared
        // cache itself.
        ArrayList<BaseLoadedAdsDto<MaxAdView>> cachedAds = this.loadedAds;
        // With an empty cache, needLoadAdsNow chooses between an immediate direct load and
        // reporting. Either way, a background cache load with BannerNoCacheAction is started
        // before returning.
        if (cachedAds.isEmpty()) {
            // Cache empty - load fresh banner
            if (needLoadAdsNow) {
                loadBannerIntoView(activity, screen, viewContain, trackingScreen, fromMultiType, mAdsListener);
            } else {
                failedCallback.invoke();
            }
            loadNewBanner(activity, screen, new BannerNoCacheAction(), AdsConstant.INSTANCE.customBannerScreen());
            return;
        }

        // Sync cache - remove ads that have not finished loading
        ArrayList<BaseLoadedAdsDto<MaxAdView>> notLoaded = new ArrayList<>();
        // Unloaded entries are collected first and removed in one removeAll call. Removing inside
        // the for-each would throw ConcurrentModificationException.
        for (BaseLoadedAdsDto<MaxAdView> candidate : cachedAds) {
            if (!candidate.isLoaded()) {
                notLoaded.add(candidate);
            }
        }
        cachedAds.removeAll(notLoaded);
        try {
            // Sorting uses PriorityComparator and is skipped for a single entry. Anything thrown
            // by the sort is caught, so the show goes on with the list as it then stands.
            if (cachedAds.size() > 1) {
                CollectionsKt.sortWith(cachedAds, new PriorityComparator<>());
            }
        } catch (Throwable e2) {
            ResultKt.createFailure(e2);
        }

        // First loaded ad that is not attached to a parent yet
        BaseLoadedAdsDto<MaxAdView> showDto = null;
        // A usable entry is loaded, has a view, and has no parent. Android throws
        // IllegalStateException when a view that already has a parent is added to another
        // ViewGroup.
        for (BaseLoadedAdsDto<MaxAdView> candidate : cachedAds) {
            if (candidate.isLoaded() && candidate.getLoadedAd() != null
                    && candidate.getLoadedAd().getParent() == null) {
                showDto = candidate;
                break;
            }
        }
        // If every entry is attached elsewhere, it is handled like an empty cache, but the refill
        // uses BannerRetryAction. The attached entries stay cached for now.
        if (showDto == null) {
            if (needLoadAdsNow) {
                loadBannerIntoView(activity, screen, viewContain, trackingScreen, fromMultiType, mAdsListener);
            } else {
                failedCallback.invoke();
            }
            loadNewBanner(activity, screen, new BannerRetryAction(), AdsConstant.INSTANCE.customBannerScreen());
            return;
        }
        Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMax showAds,p=" + showDto.getPriority(), "message");
        // The container is emptied first, so it only ever holds the banner added below.
        viewContain.removeAllViews();
        MaxAdView loadedAd = showDto.getLoadedAd();
        if (loadedAd != null) {
            loadedAd.startAutoRefresh();
        }
        viewContain.addView(showDto.getLoadedAd());
        // The entry leaves the cache once shown. Its view now has a parent, so it would fail the
        // usability test anyway.
        cachedAds.remove(showDto);
        // The SHOWED event is tracked, then mAdsListener.b is called.
        showTracking.invoke();

        BaseLoadedAdsDto<MaxAdView> nextDto = null;
        for (BaseLoadedAdsDto<MaxAdView> candidate : cachedAds) {
            if (candidate.isLoaded() && candidate.getLoadedAd() != null
                    && candidate.getLoadedAd().getParent() == null) {
                nextDto = candidate;
                break;
            }
        }
        // The cache is rebuilt from usable entries only. Example: if the remaining usable
        // priorities are 2, 5, 1, 0 in list order, nextDto has priority 2 and filter keeps 2 and
        // 5. lowPriorityDto is the 0 entry, so the cache becomes [0, 2, 5] and the 1 is dropped.
        if (nextDto != null) {
            // Keep usable ads with at least the next ad's priority
            ArrayList<BaseLoadedAdsDto<MaxAdView>> filter = new ArrayList<>();
            for (BaseLoadedAdsDto<MaxAdView> candidate : cachedAds) {
                if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() >= nextDto.getPriority()
                        && candidate.getLoadedAd().getParent() == null) {
                    filter.add(candidate);
                }
            }
            // Plus the first usable ad without priority
            BaseLoadedAdsDto<MaxAdView> lowPriorityDto = null;
            for (BaseLoadedAdsDto<MaxAdView> candidate : cachedAds) {
                if (candidate.isLoaded() && candidate.getLoadedAd() != null && candidate.getPriority() <= 0
                        && candidate.getLoadedAd().getParent() == null) {
                    lowPriorityDto = candidate;
                    break;
                }
            }
            cachedAds.clear();
            // When nextDto's priority is 0 or less, filter may already hold lowPriorityDto. The
            // contains check keeps it from being added twice, and it is put first in the list.
            if (lowPriorityDto != null && !filter.contains(lowPriorityDto)) {
                cachedAds.add(lowPriorityDto);
            }

            cachedAds.addAll(filter);

            int priority = nextDto.getPriority();
            int size = filter.size();
            int size2 = cachedAds.size();

            Intrinsics.checkNotNullParameter(LanguageHelper.buildMixedString("BaseBannerAds BannerAdsMax showAds,store p=", priority, ",same=", size, ", current=").append(size2).toString(),
                    "message");
        } else {
            // No other usable entry is left, so the cache is emptied, which triggers the refill
            // below.
            cachedAds.clear();
        }

        // Load more banners if the cache ran out
        if (cachedAds.isEmpty()) {
            // The refill uses BannerEmptyAction as its listener and customBannerScreen as its
            // tracking screen.
            loadNewBanner(activity, screen, new BannerEmptyAction(), AdsConstant.INSTANCE.customBannerScreen());
        }
    }
}
