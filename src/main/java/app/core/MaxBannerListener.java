/*
 * Receives AppLovin MAX banner events for one ad view and forwards them to an AdsListener and to
 * TrackingManager. Each call to adsCallback passes the same placement id, network name, ad unit id
 * and BANNER_MAX_NORMAL. A pending callback held in the shared Holder runs on load and is then
 * cleared. Display failure, hiding and load failure each destroy the ad view, and load failure
 * also marks loadedAd as not loaded.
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

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final String adUnitId;
    public final String placementId;
    public final AdsListener adsCallback;
    public final MaxAdView adView;
    public final BaseLoadedAdsDto<MaxAdView> loadedAd;
    public final Activity activity;
    /**
     * Shared with the creator; onAdLoaded runs its value and sets it to null, so a repeated load
     * event does not run it again unless it is refilled.
     */
    public final Holder<Function0<Unit>> loadingCallback;

    public MaxBannerListener(Holder<Function0<Unit>> holder, Activity activity, String str, AdsListener adsListener, String str2, MaxAdView maxAdView, BaseLoadedAdsDto<MaxAdView> baseLoadedAdsDto) {
        this.loadingCallback = holder;
        this.activity = activity;
        this.placementId = str;
        this.adsCallback = adsListener;
        this.adUnitId = str2;
        this.adView = maxAdView;
        this.loadedAd = baseLoadedAdsDto;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        this.adsCallback.f(this.placementId, AdsName.AD_MAX.getValue(), this.adUnitId, AdsScriptName.BANNER_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MAX.getValue(), "ads_banner");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Reports to adsCallback.g before destroying the view; no tracking event is logged for a
        // display failure.
        this.adsCallback.g(this.placementId, AdsName.AD_MAX.getValue(), this.adUnitId, AdsScriptName.BANNER_MAX_NORMAL);
        this.adView.destroy();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        this.adsCallback.b(this.placementId, AdsName.AD_MAX.getValue(), this.adUnitId, AdsScriptName.BANNER_MAX_NORMAL);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MAX.getValue(), "ads_banner");
        Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MAX.getValue() + " onAdDisplayed", "message");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MAX.getValue(), "ads_banner");
        Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MAX.getValue() + " onAdHidden", "message");
        // A Throwable from destroy is caught here, so adsCallback.a below still runs even when
        // destroy fails.
        try {
            this.adView.destroy();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        this.adsCallback.a(this.placementId, AdsName.AD_MAX.getValue(), this.adUnitId, AdsScriptName.BANNER_MAX_NORMAL);
    }

    /**
     * Expand and collapse events are ignored, with no reporting or tracking.
     */
    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        // The flag is cleared before logging and destroying, so a holder of loadedAd sees the load
        // as failed; adsCallback gets no call on this path.
        this.loadedAd.setLoaded(false);
        Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MAX.getValue() + " onAdLoadFailed," + (maxError != null ? maxError.getMessage() : null), "message");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.getValue(), "ads_banner");
        this.adView.destroy();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Function0<Unit> callback = this.loadingCallback.value;
        // Null when the holder was never filled or an earlier load already consumed it.
        if (callback != null) {
            callback.invoke();
        }

        this.loadingCallback.value = null;
        // This event is tracked under the placement id, where the other events pass "ads_banner".
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MAX.getValue(), this.placementId);
        Intrinsics.checkNotNullParameter("banner " + AdsName.AD_MAX.getValue() + " onAdLoaded", "message");
        this.adsCallback.d(this.placementId, AdsName.AD_MAX.getValue(), this.adUnitId, AdsScriptName.BANNER_MAX_NORMAL);
    }
}
