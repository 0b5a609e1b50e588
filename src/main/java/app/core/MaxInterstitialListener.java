/*
 * Keeps InterstitialAdManager in step with one MAX interstitial's callbacks and reports each
 * callback to tracking. The two load outcomes clear manager.isLoading before calling the status
 * reporter. Display, hide and display failure also drive the manager's showing flag through
 * setShowing. In the show-time callbacks, currentScreens.first goes to logEventAds and
 * currentScreens.second goes to trackingAllAds. The manager's adsListener may be null, so each
 * call to it is guarded.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

/**
 * Attached by loadMax to one MaxInterstitialAd for that ad's whole life. Its load-time screen and
 * tracking screen feed the load events and the dismiss and display-failure status reports. Show
 * tracking reads currentScreens and scriptName from the manager. One activity serves both logging
 * and tracking.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    /**
     * Passed to every TrackingManager call as well as being the logging context.
     */
    public final Activity activity;
    /**
     * Screen fixed at load time; the load events and status reports use it.
     */
    public final String screen;
    public final InterstitialAdManager manager;
    /**
     * Tracking screen fixed at load time; the status reports and load tracking use it, but
     * show-time tracking does not.
     */
    public final String trackingScreen;
    /**
     * Script fixed at load time; show-time events fall back to it only when manager.scriptName is
     * null.
     */
    public final AdsScriptName scriptName;

    public MaxInterstitialListener(Activity activity, String screen, InterstitialAdManager manager, String trackingScreen, AdsScriptName scriptName) {
        this.activity = activity;
        this.screen = screen;
        this.manager = manager;
        this.trackingScreen = trackingScreen;
        this.scriptName = scriptName;
    }

    /**
     * Clears isLoading before calling statusReporter.onAdLoaded, so anything the reporter starts
     * already sees the load as finished.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_MAX.getValue(), this.screen);
        String message = "InterstitialAds onAdLoaded MAX:" + this.screen;
        Intrinsics.checkNotNullParameter(message, "message");
        // Without this, later load requests could treat this load as still running.
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoaded(this.screen, AdsName.AD_MAX.getValue(), this.trackingScreen);
        TrackingManager.INSTANCE.trackingAllAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOADED, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.getValue(), this.scriptName.getValue());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        // Also cancels the one-minute timeout along with clearing the flag.
        this.manager.setShowing(false);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.getValue(), this.scriptName.getValue());
        // Without this, loadMax would keep finding a non-ready ad in the slot and report failure
        // on every call.
        this.manager.maxAd = null;
        String message = "InterstitialAds onAdLoadFailed MAX:" + this.screen + ",error:" + error;
        Intrinsics.checkNotNullParameter(message, "message");
        // The flag is cleared after the slot is nulled and before the reporter runs, so a reload
        // started from the failure report finds an empty slot and no load in progress.
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoadFailed(this.screen, AdsName.AD_MAX.getValue(), this.trackingScreen);
    }

    /**
     * Logs the impression under the screen pair stored for this show, not under the load-time
     * screen, and then tells the app listener.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MAX.getValue(), this.manager.currentScreens.first);
        String message = "InterstitialAds onAdDisplayed MAX:" + this.screen;
        Intrinsics.checkNotNullParameter(message, "message");
        // Restarts the one-minute timeout from the moment of display.
        this.manager.setShowing(true);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.SHOWED;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_MAX.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        // The load-time script is used while no show has stored one.
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
        // The listener is read from the manager at callback time, so it is the one registered for
        // the current show, or none.
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsShowed(0);
        }

    }

    /**
     * Order here: showing flag cleared, app listener told, status reported, then close events
     * tracked.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Cleared before onAdsDismiss, so a load started from that listener is not skipped by the
        // isAdsShowing check.
        this.manager.setShowing(false);
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsDismiss();
        }

        // Uses the load-time screen and tracking screen, while the tracking below uses the
        // show-time ones.
        this.manager.statusReporter.onAdDismissed(this.screen, AdsName.AD_MAX.getValue(), this.trackingScreen);
        // Close is logged under currentScreens.first, and the fuller tracking event goes under
        // currentScreens.second.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MAX.getValue(), this.manager.currentScreens.first);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.CLOSE;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_MAX.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
        String message = "InterstitialAds onAdHidden MAX:" + this.screen;
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Reports the failure to the status reporter before the app listener, and tracks it last.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(error, "error");
        // Cleared first, so the failure listener can start another load. showMax has already
        // nulled the slot.
        this.manager.setShowing(false);
        // Status reports always use the load-time screen pair, even when the show happened on
        // another screen.
        this.manager.statusReporter.onAdShowFailed(this.screen, AdsName.AD_MAX.getValue(), this.trackingScreen);
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsShowFail();
        }

        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MAX.getValue(), this.manager.currentScreens.first);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.SHOW_FAIL;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_MAX.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
        String message = "InterstitialAds onAdDisplayFailed MAX:" + this.screen;
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * A click changes no manager state; it only produces the two tracking events, both under the
     * show-time screens.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.CLICKED, AdsName.AD_MAX.getValue(), this.manager.currentScreens.first);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.activity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.CLICKED;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_MAX.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
    }
}
