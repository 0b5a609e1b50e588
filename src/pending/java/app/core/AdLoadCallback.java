package app.core;

/**
 * Callback for a native ad load, giving either the loaded ad with its request details or an error.
 */
public interface AdLoadCallback {
    void onAdLoaded(NativeAdHolder nativeAd, AdRequestParams adInfo, TrackProvider.AdRequestResult requestResult);
    void onAdFailed(AdError2 error);
}
