/*
 * Forwards each AdMob lifecycle event for one native ad placement to an optional event listener,
 * tagging it with the placement name from the controller and the AdMob network name. Load success
 * and load failure also log a native ad event through the shared tracking manager before the
 * listener is called. Every forward is skipped when no listener was supplied.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.LoadedOnlyAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FullScreenNativeAdListener extends AdListener {
    /**
     * Used only as context for the tracking calls.
     */
    public final Activity activity;
    /**
     * Supplies placementName for every event, and fromMultiType for failure, impression and
     * load-success events.
     */
    public final NativeAdsController adConfig;
    /**
     * May be null; each callback checks before calling it.
     */
    public final AdsEventListener callback;

    public FullScreenNativeAdListener(Activity activity, NativeAdsController adConfig, LoadedOnlyAdsListener callback) {
        this.activity = activity;
        this.adConfig = adConfig;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdsEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdClicked(adConfig.placementName, AdsName.AD_MOB.getValue());
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdsEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdClosed(adConfig.placementName, AdsName.AD_MOB.getValue());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The failure is logged to tracking before the listener hears of it.
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), adConfig.placementName);
        String message = "FullScreenNativeAdmob onAdFailedToLoad," + loadAdError.getMessage() + " \n" + loadAdError;
        Intrinsics.checkNotNullParameter(message, "message");
        AdsEventListener listener = this.callback;
        if (listener != null) {
            // Failures reach the listener through onAdBannerFailed, with the load error itself
            // passed along.
            listener.onAdBannerFailed(adConfig.placementName, AdsName.AD_MOB.getValue(), loadAdError, adConfig.fromMultiType);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdsEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdImpression(adConfig.placementName, AdsName.AD_MOB.getValue(), adConfig.fromMultiType);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The load is logged first, so the tracked event precedes the listener's success callback.
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), adConfig.placementName);
        AdsEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdLoadSuccess(adConfig.placementName, AdsName.AD_MOB.getValue(), adConfig.fromMultiType);
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if (callback != null) {
            callback.onAdOpened(adConfig.placementName, AdsName.AD_MOB.getValue());
        }
    }
}
