/*
 * Callback pair that signals either readiness or an error, with no payload.
 */
package app.core;

public interface StateListener {

    void onReady();

    void onError();

}
