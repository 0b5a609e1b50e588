/*
 * Handles the load of the default open ad. Both the success and the failure path clear the
 * loader's loading flag, tell its listener if one is set, and then report through track.
 */
package app.core;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Result of OpenAdManager's load of the default ("other") AdMob open-ad unit: a loaded ad is kept
 * with priority 0; either way the loader stops loading and its listener is told.
 */
public final class DefaultOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdsLoader loader;
    public final String adsName;
    public final long startTime;

    public DefaultOpenAdLoadCallback(AppOpenAdsLoader loader, String adsName, long startTime) {
        this.loader = loader;
        this.adsName = adsName;
        this.startTime = startTime;
    }

    /**
     * Each outcome sends two events, both tagged in_app: a full tracking event with the start time
     * and the default open-ad script name, and a shorter ads log event.
     */
    private void track(StatusAdsResult status) {
        TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, status, "in_app", ActionWithAds.LOAD_ADS, adsName, startTime, AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.getValue());
        TrackingManager.INSTANCE.logEventAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, status, adsName, "in_app");
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        loader.setLoading(false);
        // Paid events from this ad go to a CallbackRouter of kind 6 that holds the loader and the
        // ad.
        ad.setOnPaidEventListener(new CallbackRouter(6, loader, ad));
        loader.loadedAds.add(new OpenAdsLoadedItem(startTime, ad, 0, System.currentTimeMillis()));
        // One item needs no sorting. With two or more, the list is re-sorted by
        // OpenAdsPriorityComparator after each add.
        if (loader.loadedAds.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(loader.loadedAds, new OpenAdsPriorityComparator<>());
        }
        // With no listener set, only the tracking below happens.
        if (loader.listener != null) {
            loader.listener.onAdsLoaded();
        }
        track(StatusAdsResult.LOADED);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        loader.setLoading(false);
        // With no listener set on failure, only the LOAD_FAIL tracking happens.
        if (loader.listener != null) {
            loader.listener.onAdsLoadFail();
        }
        track(StatusAdsResult.LOAD_FAIL);
    }
}
