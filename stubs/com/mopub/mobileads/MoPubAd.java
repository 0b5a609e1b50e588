// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** An ad slot that MoPub fills. */
public interface MoPubAd {
    AdViewController getAdViewController();
}
