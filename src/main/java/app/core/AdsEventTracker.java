package app.core;

/**
 * Receives each interstitial network's load and show outcomes from InterstitialAdManager and its
 * callbacks. Every call names the screen, the network (an AdsName value) and the tracking screen.
 */
public interface AdsEventTracker {
    void onAdLoadStarted(String screen, String adsName, String trackingScreen);

    void onAdLoaded(String screen, String adsName, String trackingScreen);

    void onAdLoadFailed(String screen, String adsName, String trackingScreen);

    void onAdShowFailed(String screen, String adsName, String trackingScreen);

    void onAdDismissed(String screen, String adsName, String trackingScreen);
}
