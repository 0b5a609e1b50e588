// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
