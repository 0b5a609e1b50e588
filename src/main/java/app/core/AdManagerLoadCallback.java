/*
 * Receives the outcome of an Ad Manager interstitial load started by
 * InterstitialAdManager.loadAdManager and writes it back into that manager. On success it stores
 * the ad and attaches a paid-event handler and an InterstitialAdCallback; on failure it clears the
 * stored ad. Both paths record the result through TrackingManager's two calls, clear the manager's
 * isLoading flag and tell its statusReporter. Each of these is labelled with the screens and
 * script captured at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final Context context;
    /**
     * screen labels logEventAds calls and is the first statusReporter argument; trackingScreen
     * labels trackingAllAds calls and is the third.
     */
    public final String screen;
    public final String trackingScreen;
    public final AdsScriptName scriptName;
    public final InterstitialAdManager manager;

    public AdManagerLoadCallback(Context context, AdsScriptName scriptName, InterstitialAdManager manager, String screen, String trackingScreen) {
        super();
        this.manager = manager;
        this.context = context;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.scriptName = scriptName;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // With the field null, the next loadAdManager issues a new request instead of reporting a
        // held ad as loaded.
        this.manager.adManagerAd = null;
        TrackingManager.INSTANCE.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
        // isLoading is cleared before statusReporter hears the result, so whatever the reporter
        // starts next already sees the manager idle; onAdLoaded keeps the same order.
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoadFailed(this.screen, AdsName.AD_MANAGER.getValue(), this.trackingScreen);
        String message = "InterstitialAds onAdFailed " + AdsName.AD_MANAGER.getValue() + " error:" + adError + " ";
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // Stored first, so the manager holds the ad before any tracking or reporting runs;
        // showAdManager later shows it and clears the field.
        this.manager.adManagerAd = interstitialAd;
        TrackingManager.INSTANCE.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.LOADED, AdsName.AD_MANAGER.getValue(), this.screen);
        TrackingManager.INSTANCE.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.LOADED, this.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.getValue(), this.scriptName.getValue());
        this.manager.isLoading = false;
        this.manager.statusReporter.onAdLoaded(this.screen, AdsName.AD_MANAGER.getValue(), this.trackingScreen);
        ContextPaidEventHandler callback = new ContextPaidEventHandler(5, context, interstitialAd);
        interstitialAd.setOnPaidEventListener(callback);

        // Reads back the ad stored above and gives it an InterstitialAdCallback built from this
        // load's screens and script; showAdManager replaces that callback with its own just before
        // showing.
        InterstitialAd adManager = this.manager.adManagerAd;
        if (adManager != null) {
            InterstitialAdCallback adCallback = new InterstitialAdCallback(context, scriptName, manager, screen, trackingScreen);
            adManager.setFullScreenContentCallback(adCallback);
        }
    }
}
