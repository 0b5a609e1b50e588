/*
 * Handles one Audience Network banner: loads, clicks and impressions are each logged to
 * TrackingManager under the fixed key backup_ads_banner and then reported to the AdsListener with
 * the BANNER_FAN_DEFAULT script. An error is logged as LOAD_FAIL, hands control to onLoadFailed
 * and destroys the view, while a successful load puts the view into the container. Media download
 * events are ignored.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;

/**
 * Listener of the Audience Network backup banner. Unlike FacebookBannerListener it starts no
 * further backup: a failed load runs the failure callback, which tells the listener.
 */
public final class FacebookOtherBannerListener implements NativeAdListener {
    public final AdsListener listener;
    /**
     * screen and trackingScreen go to the AdsListener as its first and third arguments; the
     * TrackingManager logs use neither.
     */
    public final String screen;
    public final String trackingScreen;
    public final Function0<Unit> onLoadFailed;
    /**
     * activity serves only as the logging context for TrackingManager.
     */
    public final Activity activity;
    public final AdView adView;
    public final ViewGroup container;

    public FacebookOtherBannerListener(AdsListener listener, String screen, String trackingScreen, Function0<Unit> onLoadFailed,
                                       Activity activity, AdView adView, ViewGroup container) {
        this.listener = listener;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.onLoadFailed = onLoadFailed;
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    /**
     * Media download progress is neither logged nor reported.
     */
    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.getValue(), "backup_ads_banner");
        // No AdsListener method is called on an error; any report of the failure is left to
        // onLoadFailed.
        onLoadFailed.invoke();
        // A banner that failed is not shown again.
        adView.destroy();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The container holds only this banner.
        container.removeAllViews();
        container.addView(adView);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_FAN.getValue(), "backup_ads_banner");
        // The listener is told after the SHOWED log, with the network's name and the default FAN
        // banner script.
        listener.d(screen, AdsName.AD_FAN.getValue(), trackingScreen, AdsScriptName.BANNER_FAN_DEFAULT);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_FAN.getValue(), "backup_ads_banner");
        // Clicks map to listener.f and impressions to listener.b, each after its TrackingManager
        // log.
        listener.f(screen, AdsName.AD_FAN.getValue(), trackingScreen, AdsScriptName.BANNER_FAN_DEFAULT);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.getValue(), "backup_ads_banner");
        listener.b(screen, AdsName.AD_FAN.getValue(), trackingScreen, AdsScriptName.BANNER_FAN_DEFAULT);
    }
}
