/*
 * Receives the outcome of an AdMob interstitial load started by InterstitialAdManager.loadAdMob
 * and records it in that manager. Success stores the ad in admobAd and attaches a paid-event
 * handler, and failure clears admobAd. Both paths log through TrackingManager, clear isLoading and
 * report to statusReporter. activity feeds logEventAds and trackingActivity feeds trackingAllAds;
 * loadAdMob passes the same object for both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final String screen;
    public final Activity activity;
    public final Activity trackingActivity;
    public final String trackingScreen;
    public final AdsScriptName scriptName;

    public AdmobLoadCallback(Activity activity, Activity trackingActivity, AdsScriptName scriptName, InterstitialAdManager manager, String screen, String trackingScreen) {
        super();
        this.manager = manager;
        this.screen = screen;
        this.activity = activity;
        this.trackingActivity = trackingActivity;
        this.trackingScreen = trackingScreen;
        this.scriptName = scriptName;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String message = "InterstitialAds onAdFailedToLoad: Admob " + loadAdError.getMessage() + "\n" + loadAdError;
        Intrinsics.checkNotNullParameter(message, "message");
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
        // isLoading is cleared before statusReporter is told, so the reporter already sees the
        // manager idle.
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoadFailed(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
        // With admobAd null, the next loadAdMob starts a new request rather than reporting a held
        // ad as loaded.
        this.manager.admobAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // Stored before any reporting, so isReadyFor with the AdMob name already returns true when
        // statusReporter.onAdLoaded runs.
        this.manager.admobAd = interstitialAd;
        // No full-screen callback is attached here; showAdMob sets one just before it shows the
        // ad.
        interstitialAd.setOnPaidEventListener(new PaidEventHandler(4, trackingActivity, interstitialAd));

        String message = "InterstitialAds onAdLoaded: " + this.screen;
        Intrinsics.checkNotNullParameter(message, "message");
        // The success path logs to both trackers, then clears isLoading, then reports, matching
        // the order of the failure path.
        TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(this.trackingActivity, ActionAdsName.FULL, StatusAdsResult.LOADED, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
    }
}
