// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** Holds one BaseAd and the listeners told of its load and show. */
public abstract class AdAdapter {
    public AdLifecycleListener.InteractionListener a;
    public AdLifecycleListener.LoadListener a_5;
    public BaseAd a_6;

    public void onAdLoadFailed(MoPubErrorCode errorCode) {
        AdLifecycleListener.LoadListener listener = a_5;
        if (listener != null) {
            listener.onAdLoadFailed(errorCode);
        }
    }

    /** Drops the ad and its listeners; the adapter is spent. */
    public void invalidate() {
        a_6 = null;
        a = null;
        a_5 = null;
    }
}
