/*
 * Deprecated callback pair that signals a start and a stop.
 */
package app.core;

@Deprecated
public interface StartStopListener {
    void onStart();

    void onStop();
}
