/*
 * Manages AppLovin MREC ad views for native slots. loadAds fills the shared loadedAds cache,
 * loadAdsIntoView loads one ad straight into a container, and showAds moves a cached ad into a
 * container. Both loaders check the activity and UtilsAds.checkHasLoadAds and report failure
 * through the listener's e method when either check fails. Otherwise they request ad details from
 * BaseSdkController with a callback that does the loading. showAds prunes and reorders the cache
 * as it shows, and whenever the cache is found or left empty it calls loadAds to refill it.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.app.Activity;
import android.view.View;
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

public final class MaxNativeAdManager extends BaseAdsManager<MaxAdView> {

    public static MaxNativeAdManager instance;
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    public final void loadAds(Activity activity, String str, AdsListener adsListener, String trackingScreen) {
        BaseSdkApplication.SdkAccessor sdkAccessor = BaseSdkApplication.Companion;
        sdkAccessor.getInstance().getMUserUid();
        sdkAccessor.getInstance().getMDeviceModel();
        System.currentTimeMillis();
        // activity2 is null only when activity was null, because the caller still holds the
        // activity and the new weak reference cannot have been cleared yet.
        WeakReference context = new WeakReference(activity);
        Activity activity2 = (Activity) context.get();
        if (activity2 == null) {
            // Here the loading flag is cleared before failure is reported; when checkHasLoadAds
            // fails below, failure is reported but the flag is left untouched.
            setLoading(false);
            adsListener.e(str, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
            return;
        }
        if (!UtilsAds.INSTANCE.checkHasLoadAds(activity2)) {
            adsListener.e(str, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
            return;
        }
        // LoadAdsCallback receives the detail and loads an ad for the cache; str serves both as
        // the lookup screen and as the callback's screen.
        BaseSdkController.Companion.getInstance().getBannerAdsDetailDto(str, AdsName.AD_MAX, new LoadAdsCallback(activity2, trackingScreen, this, adsListener, str));
    }

    public final void loadAdsIntoView(Activity activity, String screen, ViewGroup viewContain, String trackingScreen, boolean z, AdsListener mAdsListener) {
        WeakReference context = new WeakReference(activity);
        Activity activity2 = (Activity) context.get();
        if (activity2 == null) {
            setLoading(false);
            mAdsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
            return;
        }
        if (!UtilsAds.INSTANCE.checkHasLoadAds(activity2)) {
            mAdsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
            return;
        }
        // activity2 and activity are the same object here, and z is passed on as fromMultiType.
        BaseSdkController.Companion.getInstance().getBannerAdsDetailDto(screen, AdsName.AD_MAX, new LoadAndShowCallback(activity2, trackingScreen, this, activity, viewContain, screen, z, mAdsListener));
    }

    /**
     * Shows the best loaded ad that is not attached to a view, keeps the remaining candidates
     * and requests new ads when none are left.
     */
    public final void showAds(Activity activity, ViewGroup group, String screen, String trackingScreen, boolean loadWhenEmpty, boolean fromMultiType, AdsListener mAdsListener) {
        // Both callbacks are built up front: failureCallback reports through e, and showCallback
        // tracks the show and reports through b.
        FailureCallback failureCallback = new FailureCallback(mAdsListener, screen, trackingScreen);
        ShowCallback showCallback = new ShowCallback(activity, trackingScreen, fromMultiType, mAdsListener, screen);
        if (group == null) {
            failureCallback.invoke();
            return;
        }
        // This local refers to the manager's own cache list, so every removal and rebuild below
        // changes the manager's state.
        ArrayList<BaseLoadedAdsDto<MaxAdView>> loadedAds = this.loadedAds;
        if (loadedAds.isEmpty()) {
            // With an empty cache, the container is either loaded directly or failure is reported.
            // In both cases loadAds then refills the cache under the custom-banner tracking
            // screen, so two loads can be running at once.
            if (loadWhenEmpty) {
                loadAdsIntoView(activity, screen, group, trackingScreen, fromMultiType, mAdsListener);
            } else {
                failureCallback.invoke();
            }
            loadAds(activity, screen, new NoAdFallbackA(), AdsConstant.INSTANCE.customBannerScreen());
            return;
        }
        // Entries that are not yet loaded are collected first and removed afterwards, because
        // removing them inside the for-each loop would throw ConcurrentModificationException.
        ArrayList<BaseLoadedAdsDto<MaxAdView>> notLoaded = new ArrayList<>();
        for (BaseLoadedAdsDto<MaxAdView> dto : loadedAds) {
            if (!dto.isLoaded()) {
                notLoaded.add(dto);
            }
        }
        loadedAds.removeAll(CollectionsKt.toList(notLoaded));
        // Only lists of two or more entries are sorted with PriorityComparator. Any error thrown
        // is caught and dropped, leaving the list in its earlier order.
        try {
            if (loadedAds.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(loadedAds, new PriorityComparator<>());
            }
            Unit result = Unit.INSTANCE;
        } catch (Throwable e1) {
            kotlin.ResultKt.createFailure(e1);
        }

        // first loaded ad whose view is not attached anywhere
        BaseLoadedAdsDto<MaxAdView> adToShow = null;
        // An ad whose view already has a parent is on screen somewhere else and is skipped.
        for (BaseLoadedAdsDto<MaxAdView> dto : loadedAds) {
            if (dto.isLoaded() && dto.getLoadedAd() != null) {
                View loadedAd = dto.getLoadedAd();
                if ((loadedAd != null ? loadedAd.getParent() : null) == null) {
                    adToShow = dto;
                    break;
                }
            }
        }
        // Every remaining ad is attached elsewhere, so the same fallback as for an empty cache
        // applies.
        if (adToShow == null) {
            if (loadWhenEmpty) {
                loadAdsIntoView(activity, screen, group, trackingScreen, fromMultiType, mAdsListener);
            } else {
                failureCallback.invoke();
            }
            loadAds(activity, screen, new NoAdFallbackB(), AdsConstant.INSTANCE.customBannerScreen());
            return;
        }
        // Clearing the container first leaves only the new ad in it; auto-refresh is started
        // before the view is attached.
        group.removeAllViews();
        MaxAdView loadedAd = adToShow.getLoadedAd();
        if (loadedAd != null) {
            loadedAd.startAutoRefresh();
        }
        group.addView((View) adToShow.getLoadedAd());
        // The shown ad is removed so it is not offered again, and showCallback runs only after the
        // view is in place.
        loadedAds.remove(adToShow);
        showCallback.invoke();

        BaseLoadedAdsDto<MaxAdView> nextAd = null;
        for (BaseLoadedAdsDto<MaxAdView> dto : loadedAds) {
            if (dto.isLoaded() && dto.getLoadedAd() != null) {
                View nextView = dto.getLoadedAd();
                if ((nextView != null ? nextView.getParent() : null) == null) {
                    nextAd = dto;
                    break;
                }
            }
        }
        // The cache is rebuilt from the remaining free ads: those with a priority at least the
        // next ad's, preceded by the first free ad with priority at most zero if it is not already
        // among them. Example: free priorities in order 2, 5, 0, 1 give nextAd 2, samePriority [2,
        // 5], fallbackAd 0 and a new cache of [0, 2, 5]; the ad with priority 1 and any attached
        // ads are dropped.
        if (nextAd != null) {
            // free ads with at least the next ad's priority
            ArrayList<BaseLoadedAdsDto<MaxAdView>> samePriority = new ArrayList<>();
            for (BaseLoadedAdsDto<MaxAdView> dto : loadedAds) {
                if (dto.isLoaded() && dto.getLoadedAd() != null && dto.getPriority() >= nextAd.getPriority()) {
                    View candidateView = dto.getLoadedAd();
                    if ((candidateView != null ? candidateView.getParent() : null) == null) {
                        samePriority.add(dto);
                    }
                }
            }
            // first free ad without priority
            BaseLoadedAdsDto<MaxAdView> fallbackAd = null;
            for (BaseLoadedAdsDto<MaxAdView> dto : loadedAds) {
                if (dto.isLoaded() && dto.getLoadedAd() != null && dto.getPriority() <= 0) {
                    View candidateView = dto.getLoadedAd();
                    if ((candidateView != null ? candidateView.getParent() : null) == null) {
                        fallbackAd = dto;
                        break;
                    }
                }
            }
            loadedAds.clear();
            if (fallbackAd != null && !samePriority.contains(fallbackAd)) {
                loadedAds.add(fallbackAd);
            }
            loadedAds.addAll(samePriority);
        } else {
            // No free ad remains, so attached ads are dropped as well and the cache is emptied.
            loadedAds.clear();
        }
        // If rebuilding leaves the cache empty, a refill is started.
        if (loadedAds.isEmpty()) {
            loadAds(activity, screen, new NoAdFallbackC(), AdsConstant.INSTANCE.customBannerScreen());
        }
    }
}
