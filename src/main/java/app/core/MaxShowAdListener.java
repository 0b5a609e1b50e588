/*
 * Listens to one MAX MREC view that is loaded to be shown directly. On the first load, it runs and
 * then drops the show action kept in the shared Holder. Each callback reports to tracking and to
 * one of the AdsListener's a, b, d, e, f or g methods. On load failure, display failure or hide,
 * the listener destroys the view, and on hide any Throwable from destroy is swallowed. Expand and
 * collapse do nothing.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Relays the events of a MAX MREC view loaded for direct display: the held show action runs once
 * on load, and the view is destroyed on load failure, display failure and hide.
 */
public final class MaxShowAdListener implements MaxAdViewAdListener {
    /**
     * Filled by the caller, and emptied here after its first run.
     */
    public final Holder<Function0<Unit>> showAction;
    public final Activity activity;
    public final String screen;
    public final AdsListener adsListener;
    public final String trackingScreen;
    public final MaxAdView adView;

    public MaxShowAdListener(Holder<Function0<Unit>> showAction, Activity activity, String screen, AdsListener adsListener, String trackingScreen, MaxAdView adView) {
        this.showAction = showAction;
        this.activity = activity;
        this.screen = screen;
        this.adsListener = adsListener;
        this.trackingScreen = trackingScreen;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A later onAdLoaded on the same view finds null, so only the first load puts the view on
        // screen, and later loads only report.
        Function0<Unit> action = showAction.value;
        if (action != null) {
            action.invoke();
        }
        showAction.value = null;
        // The load event uses the caller's screen, while the other logEventAds calls here use the
        // fixed "ads_native" screen.
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MAX.getValue(), screen);
        adsListener.d(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.getValue(), "ads_native");
        adsListener.e(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        // Destroyed after both reports, so the view is unusable afterwards and needs a new
        // instance to try again.
        adView.destroy();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        adsListener.b(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.IMPRESSION, AdsName.AD_MAX.getValue(), "ads_native");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        adsListener.g(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        adView.destroy();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.CLOSE, AdsName.AD_MAX.getValue(), "ads_native");
        // Any Throwable from destroy is turned into an unused failure value, so the listener's a
        // still runs after a hide.
        try {
            adView.destroy();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        adsListener.a(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        adsListener.f(screen, AdsName.AD_MAX.getValue(), trackingScreen, AdsScriptName.NATIVE_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_MAX.getValue(), "ads_native");
    }

    /**
     * Expand and collapse produce no event and no report.
     */
    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }
}
