// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** A MoPub interstitial or rewarded ad. */
public class MoPubFullscreen extends BaseAd {
    public static final String ADAPTER_NAME = "MoPubFullscreen";
    public AdLifecycleListener.LoadListener mLoadListener;
    public boolean invalidated;

    /** Drops the ad; it cannot be shown afterwards. */
    public void onInvalidate() {
        invalidated = true;
        mLoadListener = null;
    }
}
