package app.core;

/**
 * Callback with no arguments, invoked once an ad has loaded.
 */
public interface AdLoadListener2 {
    void onAdLoaded();
}
