package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Every AdMob native banner event goes to TrackingManager first, then to the optional listener,
 * which may be null.
 */
public final class NativeBannerAdListener extends AdListener{
    public final  Activity activity;
    public final  String screen;
    public final  AdsEventListener adsEventListener;
    public final  NativeBannerAds nativeBannerAds;
    public final  Holder<NativeAd> adHolder;
    public final  Holder<Function0<Unit>> showTrackingAction;

    public NativeBannerAdListener(Activity activity, String screen, AdsEventListener adsEventListener,
                                  NativeBannerAds nativeBannerAds, Holder<NativeAd> adHolder, Holder<Function0<Unit>> showTrackingAction) {
        this.activity = activity;
        this.screen = screen;
        this.adsEventListener = adsEventListener;
        this.nativeBannerAds = nativeBannerAds;
        this.adHolder = adHolder;
        this.showTrackingAction = showTrackingAction;
    }

    @Override
    public final void onAdClicked() {
        TrackingManager.INSTANCE.logEventAds(
                activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.CLICKED,
                AdsName.AD_MOB.getValue(),
                screen
        );

        if (adsEventListener != null) {
            String value = AdsName.AD_MOB.getValue();
            adsEventListener.onAdClicked(screen,value);
        }
    }

    @Override
    public final void onAdClosed() {
        TrackingManager.INSTANCE.logEventAds(
                activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.CLOSE,
                AdsName.AD_MOB.getValue(),
                screen
        );

        if (adsEventListener != null) {
            String value = AdsName.AD_MOB.getValue();
            adsEventListener.onAdClosed(screen,value);
        }
    }

    /**
     * The failure is reported before any ad already in adHolder is destroyed.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        TrackingManager.INSTANCE.logEventAds(
                activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.LOAD_FAIL,
                AdsName.AD_MOB.getValue(),
                screen
        );
        if (adsEventListener != null) {
            String value = AdsName.AD_MOB.getValue();
            // fromMultiType is passed on load, fail and impression events, not on click, close or
            // open.
            adsEventListener.onAdBannerFailed(screen,value,loadAdError,nativeBannerAds.fromMultiType);
        }
        NativeAd nativeAd = adHolder.value;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
    @Override
    public final void onAdImpression() {
        TrackingManager.INSTANCE.logEventAds(
                activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.IMPRESSION,
                AdsName.AD_MOB.getValue(),
                screen
        );

        if (adsEventListener != null) {
            String value = AdsName.AD_MOB.getValue();
            adsEventListener.onAdImpression(screen,value,nativeBannerAds.fromMultiType);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        TrackingManager.INSTANCE.logEventAds(
                activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.LOADED,
                AdsName.AD_MOB.getValue(),
                screen
        );

        // Invoke, then clear. Only the first onAdLoaded on this listener runs show tracking, and a
        // null value is skipped.
        Holder<Function0<Unit>> showTrackingAction = this.showTrackingAction;
        Function0<Unit> trackingAction = showTrackingAction.value;
        if (trackingAction != null) {
            trackingAction.invoke();
        }
        showTrackingAction.value = null;

        if (adsEventListener != null){
            String value = AdsName.AD_MOB.getValue();
            adsEventListener.onAdLoadSuccess(screen,value,nativeBannerAds.fromMultiType);
        }
    }

    @Override
    public final void onAdOpened() {
        TrackingManager.INSTANCE.logEventAds(
                activity,
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.SHOWED,
                AdsName.AD_MOB.getValue(),
                screen
        );

        if (adsEventListener != null){
            String value = AdsName.AD_MOB.getValue();
            AdsEventListener.onOpened(screen,value);
        }
    }
}
