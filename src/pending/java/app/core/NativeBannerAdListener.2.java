package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Forwards native-banner ad events to tracking and to an optional AdsEventListener; every callback
 * tolerates a null listener.
 */
public final class NativeBannerAdListener extends AdListener {
    public final Activity activity;
    public final String screen;
    public final AdsEventListener adsEventListener;
    public final NativeAdController controller;
    public final Holder<NativeAd> nativeAdHolder;
    public final Holder<Function0<Unit>> loadCallbackHolder;

    public NativeBannerAdListener(Activity activity, String screen, AdsEventListener adsEventListener, NativeAdController controller, Holder<NativeAd> nativeAdHolder, Holder<Function0<Unit>> loadCallbackHolder) {
        this.activity = activity;
        this.screen = screen;
        this.adsEventListener = adsEventListener;
        this.controller = controller;
        this.nativeAdHolder = nativeAdHolder;
        this.loadCallbackHolder = loadCallbackHolder;
    }

    @Override
    public final void onAdClicked() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), screen);
        AdsEventListener listener = this.adsEventListener;
        if (listener != null) {
            listener.onAdClicked(screen, AdsName.AD_MANAGER.getValue());
        }
    }

    @Override
    public final void onAdClosed() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), screen);
        AdsEventListener listener = this.adsEventListener;
        if (listener != null) {
            listener.onAdClosed(screen, AdsName.AD_MANAGER.getValue());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), screen);
        String message = "NativeBanner_Admob_onAdFailedToLoad: " + loadAdError;
        Intrinsics.checkNotNullParameter(message, "message");
        AdsEventListener listener = this.adsEventListener;
        if (listener != null) {
            // controller.multiType is read when the event fires, so a change made after loading
            // shows up in this report.
            listener.onAdBannerFailed(screen, AdsName.AD_MANAGER.getValue(), loadAdError, controller.multiType);
        }
        // The listener is told first, then any ad already in the shared holder is destroyed.
        NativeAd ad = nativeAdHolder.value;
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public final void onAdImpression() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), screen);
        AdsEventListener listener = this.adsEventListener;
        if (listener != null) {
            listener.onAdImpression(screen, AdsName.AD_MANAGER.getValue(), controller.multiType);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), screen);
        // The show-tracking callback runs at most once. It is cleared right after, so a later
        // onAdLoaded from the same loader does not track again.
        Function0<Unit> callback = loadCallbackHolder.value;
        if (callback != null) {
            callback.invoke();
        }
        loadCallbackHolder.value = null;
        AdsEventListener listener = this.adsEventListener;
        if (listener != null) {
            // The listener hears of the load only after show tracking has run.
            listener.onAdLoadSuccess(screen, AdsName.AD_MANAGER.getValue(), controller.multiType);
        }
    }

    @Override
    public final void onAdOpened() {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), screen);
        AdsEventListener listener = this.adsEventListener;
        if (listener != null) {
            AdsEventListener.onOpened(screen, AdsName.AD_MANAGER.getValue());
        }
    }
}
