/*
 * Receives the lifecycle events of one AppLovin MAX banner view and turns each into tracking calls
 * on the shared TrackingManager and on the AdsListener passed in. A successful load first runs, at
 * most once, the callback waiting in the shared loadJob holder. A failed load hands the same
 * activity, container, placement and listener to BaseBannerAds.loadBanner and then destroys this
 * view. Hiding and display failure also destroy the view. Expand and collapse are ignored.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class FallbackMaxBannerListener implements MaxAdViewAdListener {

    public final Activity activity;
    public final String adUnitId;
    public final MaxAdView adView;
    public final ViewGroup container;
    public final AdsListener tracker;
    public final BannerAdsMax retryHelper;
    public final String placement;
    /**
     * Shared with the code that created this listener; its value is a pending callback that
     * onAdLoaded runs at most once per assignment.
     */
    public final Holder<Function0<Unit>> loadJob;

    public FallbackMaxBannerListener(Holder<Function0<Unit>> loadJob, Activity activity, String adUnitId, AdsListener tracker, String placement, MaxAdView adView, BannerAdsMax retryHelper, ViewGroup container) {
        this.loadJob = loadJob;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.tracker = tracker;
        this.placement = placement;
        this.adView = adView;
        this.retryHelper = retryHelper;
        this.container = container;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Holder<Function0<Unit>> adHolder = loadJob;
        Function0<Unit> callback = adHolder.value;
        if (callback != null) {
            callback.invoke();
        }
        // Emptying the slot means a later onAdLoaded on the same holder skips the callback unless
        // a new one has been stored in the meantime.
        adHolder.value = null;
        TrackingManager trackingManager = TrackingManager.INSTANCE;
        Activity activity = this.activity;
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult result = StatusAdsResult.LOADED;
        AdsName adsName = AdsName.AD_MAX;
        String adUnitId = this.adUnitId;
        // Unlike the other events here, LOADED is logged with the ad unit id as its label rather
        // than the fixed "ads_banner".
        trackingManager.logEventAds(activity, actionName, result, adsName.getValue(), adUnitId);
        StringBuilder builder = new StringBuilder("banner ");
        builder.append(adsName.getValue());
        builder.append(" onAdLoaded");
        Intrinsics.checkNotNullParameter(builder.toString(), "message");
        tracker.d(adUnitId, adsName.getValue(), placement, AdsScriptName.BANNER_MAX_NORMAL);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // getClass() here only forces a NullPointerException when retryHelper is null; loadBanner
        // is called statically and does not receive it.
        retryHelper.getClass();
        // The fallback load is started before this view is destroyed, and it reuses the same
        // container, placement and listener.
        BaseBannerAds.loadBanner(activity, container, placement, tracker);
        AdsName adsName = AdsName.AD_MAX;
        String str = "banner " + adsName.getValue() + " onAdLoadFailed," + (error != null ? error.getMessage() : null);
        Intrinsics.checkNotNullParameter(str, "message");
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, adsName.getValue(), "ads_banner");
        adView.destroy();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        AdsName adsName = AdsName.AD_MAX;
        // Impressions reach the listener before TrackingManager; clicks below follow the same
        // order.
        tracker.b(adUnitId, adsName.getValue(), placement, AdsScriptName.BANNER_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, adsName.getValue(), "ads_banner");
        StringBuilder builder = new StringBuilder("banner ");
        builder.append(adsName.getValue());
        builder.append(" onAdDisplayed");
        String str = builder.toString();
        Intrinsics.checkNotNullParameter(str, "message");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MAX.getValue(), "ads_banner");
        StringBuilder sb = new StringBuilder("banner ");
        AdsName adsName = AdsName.AD_MAX;
        sb.append(adsName.getValue());
        sb.append(" onAdHidden");
        String str = sb.toString();
        Intrinsics.checkNotNullParameter(str, "message");
        // A throw from destroy is caught instead of propagating, so
        // onAdsDismiss below still runs.
        try {
            adView.destroy();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        tracker.a(adUnitId, adsName.getValue(), placement, AdsScriptName.BANNER_MAX_NORMAL);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is reported only to the listener, not to TrackingManager, and the view
        // is then destroyed.
        tracker.g(adUnitId, AdsName.AD_MAX.getValue(), placement, AdsScriptName.BANNER_MAX_NORMAL);
        adView.destroy();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        AdsName adsName = AdsName.AD_MAX;
        tracker.f(adUnitId, adsName.getValue(), placement, AdsScriptName.BANNER_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, adsName.getValue(), "ads_banner");
    }

    /**
     * Expand and collapse events are neither tracked nor forwarded.
     */
    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }
}
