package app.core;

/**
 * Told once whether a load ended with an ad or without one.
 */
public interface AdsLoadResultListener {
    void onAdsLoaded();

    void onAdsLoadFail();
}
