/*
 * Single-method callback interface; implementers are notified through one no-argument call.
 */
package app.core;

public interface AdLoadedListener {
    void onAdLoaded();
}
