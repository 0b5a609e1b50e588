package app.core;

/**
 * An AdsListener2 for loads whose outcome nobody waits for.
 */
public abstract class SimpleAdsListener implements AdsListener2 {
    @Override
    public void onAdsLoaded() {
    }

    @Override
    public void onAdsLoadFail() {
    }
}
