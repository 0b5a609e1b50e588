/*
 * Reacts to AppLovin MAX ad-view events for one placement and script: each callback reports to the
 * shared TrackingManager and to adsTracker, and the display-failure, hidden and load-failure
 * events destroy the ad view. A load success runs a one-shot callback held in loadCallback, while
 * a load failure marks loadedAd as not loaded. The Intrinsics lines build a status message and
 * only null-check it.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

public final class MaxNativeAdListener implements MaxAdViewAdListener {
    public final Activity activity;
    public final String placementId;
    public final AdsListener adsTracker;
    public final String scriptName;
    public final MaxAdView adView;
    public final BaseLoadedAdsDto<MaxAdView> loadedAd;
    /**
     * Mutable holder, so the load callback can be cleared after it runs once.
     */
    public final Holder<Function0<Unit>> loadCallback;

    public MaxNativeAdListener(Holder<Function0<Unit>> loadCallback, Activity activity, String placementId, AdsListener adsTracker, String scriptName, MaxAdView adView, BaseLoadedAdsDto<MaxAdView> loadedAd) {
        this.loadCallback = loadCallback;
        this.activity = activity;
        this.placementId = placementId;
        this.adsTracker = adsTracker;
        this.scriptName = scriptName;
        this.adView = adView;
        this.loadedAd = loadedAd;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        this.adsTracker.f(this.placementId, AdsName.AD_MAX.getValue(), this.scriptName, AdsScriptName.NATIVE_MAX_NORMAL);
        // Click, impression, close and load-failure events are logged under the fixed label
        // "ads_native"; onAdLoaded uses placementId instead.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED, AdsName.AD_MAX.getValue(), "ads_native");
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.adsTracker.e(this.placementId, AdsName.AD_MAX.getValue(), this.scriptName, AdsScriptName.NATIVE_MAX_NORMAL);
        // destroy is called here without a try block, unlike in onAdHidden, so an exception from
        // it propagates to the caller.
        this.adView.destroy();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        this.adsTracker.b(this.placementId, AdsName.AD_MAX.getValue(), this.scriptName, AdsScriptName.NATIVE_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.IMPRESSION, AdsName.AD_MAX.getValue(), "ads_native");
        Intrinsics.checkNotNullParameter("native " + AdsName.AD_MAX.getValue() + " onAdDisplayed", "message");
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.CLOSE, AdsName.AD_MAX.getValue(), "ads_native");
        Intrinsics.checkNotNullParameter("native " + AdsName.AD_MAX.getValue() + " onAdHidden", "message");
        // destroy runs inside try, so any Throwable is caught and wrapped by
        // ResultKt.createFailure, whose result is dropped; adsTracker.a is still called
        // afterwards.
        try {
            this.adView.destroy();
            Unit it = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        this.adsTracker.a(this.placementId, AdsName.AD_MAX.getValue(), this.scriptName, AdsScriptName.NATIVE_MAX_NORMAL);
    }

    @Override
    public final void onAdLoadFailed(String unitId, MaxError error) {
        // The loaded flag is cleared before tracking and destroy, so loadedAd reflects the failure
        // even if a later call throws; a null error puts "null" into the message.
        this.loadedAd.setLoaded(false);
        Intrinsics.checkNotNullParameter("native " + AdsName.AD_MAX.getValue() + " onAdLoadFailed," + (error != null ? error.getMessage() : null), "message");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.getValue(), "ads_native");
        this.adsTracker.e(this.placementId, AdsName.AD_MAX.getValue(), this.scriptName, AdsScriptName.NATIVE_MAX_NORMAL);
        this.adView.destroy();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Holder<Function0<Unit>> loadCallback = this.loadCallback;
        Function0<Unit> value = loadCallback.value;
        // The callback runs at most once per value set: it is cleared after invoke, so a repeated
        // load event finds null; if invoke throws, the value stays set.
        if (value != null) {
            value.invoke();
        }
        loadCallback.value = null;

        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MAX.getValue(), this.placementId);
        Intrinsics.checkNotNullParameter("native " + AdsName.AD_MAX.getValue() + " onAdLoaded", "message");
    }
}
