/*
 * Receives ironSource interstitial callbacks for the listener installed by
 * InterstitialAdManager.loadIron. Load results use the screen, tracking screen and script captured
 * at construction. Show, click, close and show-failure events instead read currentScreens,
 * scriptName and adsListener from the manager, which showIron fills, since one listener instance
 * can serve several later showIron calls. Close and show failure clear the manager's showing flag
 * and notify both statusReporter and adsListener, while a successful show restarts the flag's
 * timeout.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceAdListener implements InterstitialListener {

    /**
     * Read for currentScreens, scriptName, adsListener and isAdsShowing; written for isLoading and
     * the showing flag.
     */
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final String screen;
    public final Activity trackingActivity;
    public final String trackingScreen;
    public final AdsScriptName scriptName;

    public IronSourceAdListener(Activity activity, Activity trackingActivity, AdsScriptName scriptName, InterstitialAdManager manager, String screen, String trackingScreen) {
        this.manager = manager;
        this.activity = activity;
        this.screen = screen;
        this.trackingActivity = trackingActivity;
        this.trackingScreen = trackingScreen;
        this.scriptName = scriptName;
    }

    @Override
    public void onInterstitialAdReady() {
        // isLoading is cleared before tracking and reporting, so statusReporter sees the manager
        // idle when it hears of the ready ad.
        this.manager.isLoading = false;
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_IRON.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOADED, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_IRON.getValue(), this.scriptName.getValue());
        this.manager.statusReporter.onAdLoaded(this.screen, AdsName.AD_IRON.getValue(), this.trackingScreen);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Intrinsics.checkNotNullParameter(ironSourceError, "ironSourceError");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_IRON.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_IRON.getValue(), this.scriptName.getValue());
        String message = "LoadFullIron onInterstitialAdLoadFailed iron: " + ironSourceError;
        Intrinsics.checkNotNullParameter(message, "message");
        // The failure path keeps the same rule: isLoading is cleared before statusReporter is
        // told.
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoadFailed(this.screen, AdsName.AD_IRON.getValue(), this.trackingScreen);
    }

    @Override
    public void onInterstitialAdOpened() {
        String message = "LoadFullIron onInterstitialAdOpened isAdShowing = " + this.manager.isAdsShowing;
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onInterstitialAdClosed() {
        // Clearing the flag cancels the 60-second timeout before any listener runs.
        this.manager.setShowing(false);
        // currentScreens holds the screen first and the tracking screen second, as stored by the
        // latest showIron, showFan or showMax call.
        this.manager.statusReporter.onAdDismissed(this.manager.currentScreens.first, AdsName.AD_IRON.getValue(), this.manager.currentScreens.second);
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsDismiss();
        }

        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_IRON.getValue(), this.manager.currentScreens.first);
        AdsScriptName currentScript = this.manager.scriptName;
        // Falls back to this listener's load-time script while manager.scriptName is still null.
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, this.manager.currentScreens.second, ActionWithAds.SHOW_ADS, AdsName.AD_IRON.getValue(), (currentScript != null ? currentScript : this.scriptName).getValue());
        String message = "LoadFullIron onInterstitialAdClosed, isAdsShowing=" + this.manager.isAdsShowing;
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            // The app listener hears of the show before the flag is set; setShowing(true) at the
            // end then restarts the timeout, so it counts 60 seconds from the actual display.
            listener.onAdsShowed(0);
        }

        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_IRON.getValue(), this.manager.currentScreens.first);
        AdsScriptName currentScript = this.manager.scriptName;
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, this.manager.currentScreens.second, ActionWithAds.SHOW_ADS, AdsName.AD_IRON.getValue(), (currentScript != null ? currentScript : this.scriptName).getValue());
        this.manager.setShowing(true);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        Intrinsics.checkNotNullParameter(ironSourceError, "ironSourceError");
        // Show failure clears the flag first, then logs, notifies adsListener and tracks, and only
        // then informs statusReporter.
        this.manager.setShowing(false);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_IRON.getValue(), this.manager.currentScreens.first);
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsShowFail();
        }

        AdsScriptName currentScript = this.manager.scriptName;
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, this.manager.currentScreens.second, ActionWithAds.SHOW_ADS, AdsName.AD_IRON.getValue(), (currentScript != null ? currentScript : this.scriptName).getValue());
        String message =  "InterstitialAds LoadFullIron onInterstitialAdShowFailed," + ironSourceError.getErrorMessage() + " \n" + ironSourceError;
        Intrinsics.checkNotNullParameter(message, "message");
        this.manager.statusReporter.onAdShowFailed(this.manager.currentScreens.first, AdsName.AD_IRON.getValue(), this.manager.currentScreens.second);
    }

    @Override
    public void onInterstitialAdClicked() {
        // Clicks are logged and tracked under the screens stored by showIron rather than those
        // captured at load time.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.CLICKED, AdsName.AD_IRON.getValue(), this.manager.currentScreens.first);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.trackingActivity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.CLICKED;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_IRON.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
    }
}
