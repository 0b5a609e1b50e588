/*
 * Handles Audience Network banner events for one load attempt. A successful load swaps the AdView
 * into the container, records a SHOWED event and calls callback.b. An impression records
 * IMPRESSION and calls callback.b again, and a click records CLICKED and calls callback.f. An
 * error hands the same activity, container, ids and callback to the controller so it can load
 * another banner, then records LOAD_FAIL and destroys this AdView. Every tracking event uses the
 * BANNER action, the AD_FAN name and the "ads_banner" label.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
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

public final class FacebookBannerListener implements NativeAdListener {
    public final BannerAdsController controller;
    public final Activity activity;
    public final ViewGroup container;
    public final String adUnitId;
    public final String scriptName;
    public final AdsListenerAdapter callback;
    public final AdView adView;

    public FacebookBannerListener(
            BannerAdsController controller, Activity activity, ViewGroup container, String adUnitId, String scriptName,
            AdsListenerAdapter callback, AdView adView) {
        this.controller = controller;
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.scriptName = scriptName;
        this.callback = callback;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TrackingManager instance = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult status = StatusAdsResult.CLICKED;
        AdsName adsName = AdsName.AD_FAN;
        String str = "ads_banner";
        instance.logEventAds(activity, actionName, status, adsName.getValue(), str);
        callback.f(
                this.adUnitId,
                adsName.getValue(),
                this.scriptName,
                AdsScriptName.BANNER_FAN_NORMAL
        );
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Clearing first leaves this banner as the container's only child, replacing whatever it
        // held before.
        container.removeAllViews();
        container.addView(adView);
        TrackingManager instance = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult status = StatusAdsResult.SHOWED;
        AdsName adsName = AdsName.AD_FAN;
        String str = "ads_banner";
        instance.logEventAds(activity, actionName, status, adsName.getValue(), str);
        // callback.b runs here and again in onLoggingImpression, so a shown banner can reach it
        // twice.
        callback.b(
                this.adUnitId,
                adsName.getValue(),
                this.scriptName,
                AdsScriptName.BANNER_FAN_NORMAL
        );
        // The LOADED log is written only after the view is attached and both tracking and the
        // callback have run.
        CommonUtils.logAdsResult("Banner: ", StatusAdsResult.LOADED, "message");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The fallback request is made before tracking and reuses the same container and callback,
        // so a later banner still reports to this caller.
        controller.loadOtherBanner(this.activity, this.container, this.adUnitId, this.scriptName, this.callback);
        Intrinsics.checkNotNullParameter("Banner: onError " + adError.getErrorMessage(), "message");
        TrackingManager instance = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult status = StatusAdsResult.LOAD_FAIL;
        AdsName adsName = AdsName.AD_FAN;
        String str = "ads_banner";
        instance.logEventAds(activity, actionName, status, adsName.getValue(), str);
        // Destroying comes last, after the fallback has been requested, so only this failed AdView
        // is released.
        adView.destroy();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TrackingManager instance = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult status = StatusAdsResult.IMPRESSION;
        AdsName adsName = AdsName.AD_FAN;
        String str = "ads_banner";
        instance.logEventAds(activity, actionName, status, adsName.getValue(), str);
        callback.b(
                this.adUnitId,
                adsName.getValue(),
                this.scriptName,
                AdsScriptName.BANNER_FAN_NORMAL
        );
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // A media download needs no action beyond the null check.
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

}
