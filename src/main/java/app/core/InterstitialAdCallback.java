/*
 * Receives full-screen content events from Google Mobile Ads for one interstitial and reports each
 * one to TrackingManager. Every report is tagged with the context, ad unit id, tracking id and
 * script name fixed at construction. Dismissal and show failure also clear the controller's
 * showing flag, notify its status reporter and forward the event to the controller's optional
 * CommonAdsListener. A successful show also forwards to that listener. Clicks and impressions only
 * report to tracking and change no controller state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final String adUnitId;
    public final Context context;
    public final InterstitialAdManager controller;
    public final AdsScriptName scriptName;
    public final String trackingId;

    /**
     * All five values are stored as given and reused unchanged for every event this callback
     * receives.
     */
    public InterstitialAdCallback(Context ctx, AdsScriptName scriptName, InterstitialAdManager controller, String adUnitId, String trackingId) {
        this.controller = controller;
        this.adUnitId = adUnitId;
        this.trackingId = trackingId;
        this.context = ctx;
        this.scriptName = scriptName;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();

        // The base class handles the click first; the only other work here is a CLICKED tracking
        // event. No listener or controller call is made.
        TrackingManager.INSTANCE.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.CLICKED,
                trackingId,
                ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(),
                scriptName.getValue()
        );
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flag is cleared before the listener runs, so code reacting to the dismissal already
        // sees the ad as not showing.
        controller.setShowing(false);
        CommonAdsListener listener = controller.adsListener;
        // The listener is optional; without one, only the tracking and status reports below
        // happen.
        if (listener != null) {
            listener.onAdsDismiss();
        }
        TrackingManager instance = TrackingManager.INSTANCE;
        instance.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingId, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
        // The status reporter is told about the close with the ad unit id and tracking id,
        // alongside the general tracking event.
        controller.statusReporter.onAdDismissed(adUnitId, AdsName.AD_MANAGER.getValue(), trackingId);
        instance.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.getValue(), adUnitId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // A null error from the SDK throws here, before any state is changed or reported.
        Intrinsics.checkNotNull(p0, "p0");
        // As on dismissal, the showing flag is cleared first; a failed show leaves the controller
        // free to show again.
        controller.setShowing(false);
        controller.statusReporter.onAdShowFailed(adUnitId, AdsName.AD_MANAGER.getValue(), trackingId);
        CommonAdsListener adsListener = controller.adsListener;
        if (adsListener != null) {
            adsListener.onAdsShowFail();
        }
        Intrinsics.checkNotNull("InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MANAGER.getValue() + " error:" + p0 + " ", "message");
        TrackingManager instance = TrackingManager.INSTANCE;
        instance.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingId, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
        instance.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.getValue(), adUnitId);
    }

    @Override
    public final void onAdImpression() {
        TrackingManager instance = TrackingManager.INSTANCE;
        // An impression is logged and tracked only; the listener is not told.
        instance.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_MANAGER.getValue(), adUnitId);
        instance.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, trackingId, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        TrackingManager instance = TrackingManager.INSTANCE;
        instance.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.getValue(), adUnitId);
        instance.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingId, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
        // The listener hears about the show only after both SHOWED events have been recorded.
        CommonAdsListener listener = controller.adsListener;
        if (listener != null) {
            listener.onAdsShowed(0);
        }
    }
}
