// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** One network's ad behind an AdAdapter. */
public abstract class BaseAd {
    /** Set when the network tracks impressions itself. */
    public boolean a_6;
    public AdLifecycleListener.InteractionListener mInteractionListener;

    /** Records that the impression was tracked. */
    public void d() {
        a_6 = true;
    }
}
