// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: never shows a real ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
