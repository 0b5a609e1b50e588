/*
 * Handles the load and show events of one Audience Network interstitial created by
 * InterstitialAdManager.loadFan. Load results are labelled with the screen, tracking screen and
 * script captured at construction. Display, impression, click and dismissal instead take their
 * tracking screen from the manager's currentScreens and their script from the manager's
 * scriptName, which showFan sets just after calling show. Show events also drive the manager's
 * showing flag through setShowing, and display and dismissal are forwarded to the manager's
 * adsListener.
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FanAdListener implements InterstitialAdListener {

    /**
     * Shared state: this listener reads currentScreens, scriptName and adsListener from the
     * manager and writes isLoading, fanAd and the showing flag.
     */
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final Activity trackingActivity;
    public final AdsScriptName scriptName;
    public final String screen;
    public final String trackingScreen;

    public FanAdListener(Activity activity, Activity trackingActivity, AdsScriptName scriptName, InterstitialAdManager manager, String screen, String trackingScreen) {
        this.manager = manager;
        this.activity = activity;
        this.trackingActivity = trackingActivity;
        this.scriptName = scriptName;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Nothing is stored here because loadFan assigned manager.fanAd before starting the load;
        // readiness checks call fanAd.isAdLoaded() instead, so this callback only clears
        // isLoading, tracks and reports.
        this.manager.isLoading = false;
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOADED, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_FAN.getValue(), this.scriptName.getValue());
        this.manager.statusReporter.onAdLoaded(this.screen, AdsName.AD_FAN.getValue(), this.trackingScreen);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_FAN.getValue(), this.screen);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // setShowing(false) also cancels any pending 60-second show timeout on the manager.
        this.manager.setShowing(false);
        String message = "InterstitialAds loadFullFan, onError :" + adError.getErrorMessage() + " \n" + adError;
        Intrinsics.checkNotNullParameter(message, "message");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_FAN.getValue(), this.scriptName.getValue());
        // Dropping the failed ad makes the next loadFan build a new InterstitialAd instead of
        // finding this one still held and unloaded.
        this.manager.fanAd = null;
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoadFailed(this.screen, AdsName.AD_FAN.getValue(), this.trackingScreen);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.CLICKED, AdsName.AD_FAN.getValue(), this.screen);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.trackingActivity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.CLICKED;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_FAN.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        // The script falls back to the one captured at load time while manager.scriptName is null,
        // which holds until showIron, showFan or showMax has run once; after that it is whatever
        // the latest of those calls set, which may belong to another network.
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The impression is logged under the load-time screen but tracked under the show-time
        // tracking screen from currentScreens.
        TrackingManager.INSTANCE.logEventAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.getValue(), this.screen);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.trackingActivity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.IMPRESSION;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_FAN.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Marking the ad as showing restarts the manager's 60-second timeout, which clears the
        // flag if no dismissal arrives.
        this.manager.setShowing(true);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_FAN.getValue(), this.manager.currentScreens.second);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.trackingActivity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.SHOWED;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_FAN.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action, adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
        // adsListener comes from the latest showIron, showFan or showMax call and may be null.
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsShowed(0);
        }

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Clearing the flag cancels the pending timeout, so it cannot fire after the ad is gone.
        this.manager.setShowing(false);
        TrackingManager tracker = TrackingManager.INSTANCE;
        Activity targetActivity = this.trackingActivity;
        ActionAdsName actionName = ActionAdsName.FULL;
        StatusAdsResult status = StatusAdsResult.CLOSE;
        String shownScreen = this.manager.currentScreens.second;
        ActionWithAds action = ActionWithAds.SHOW_ADS;
        String adsName = AdsName.AD_FAN.getValue();
        AdsScriptName currentScript = this.manager.scriptName;
        tracker.trackingAllAds(targetActivity, actionName, status, shownScreen, action,
                adsName, (currentScript != null ? currentScript : this.scriptName).getValue());
        // The dismissal report pairs the load-time screen with the show-time tracking screen from
        // currentScreens.
        this.manager.statusReporter.onAdDismissed(this.screen, AdsName.AD_FAN.getValue(), this.manager.currentScreens.second);
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_FAN.getValue(), this.manager.currentScreens.second);
        CommonAdsListener listener = this.manager.adsListener;
        if (listener != null) {
            listener.onAdsDismiss();
        }

    }
}
