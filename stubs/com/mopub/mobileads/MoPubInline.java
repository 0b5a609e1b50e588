// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

/** A MoPub banner. */
public class MoPubInline extends BaseAd {
    public static final String ADAPTER_NAME = "MoPubInline";
}
