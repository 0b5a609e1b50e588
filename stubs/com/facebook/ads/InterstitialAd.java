// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: never shows a real ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd implements FullScreenAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder(new Config());
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config == null) {
            load(null);
            return;
        }
        listener = config.builder.config.listener instanceof InterstitialAdListener ? (InterstitialAdListener) config.builder.config.listener : null;
        load(config.builder.config);
    }

    /** A loaded ad shows once: displayed, impression, then dismissed as if closed. */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        consume();
        InterstitialAdListener l = listener;
        // No screen appears in this stub: the displayed, impression and dismissed callbacks run
        // back to back, while Audience Network waits for the user to close the ad.
        standin.AdsFill.post(() -> {
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onLoggingImpression(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static final class InterstitialAdLoadConfigBuilder {
        final StandInAd.Config config;

        InterstitialAdLoadConfigBuilder(StandInAd.Config config) {
            this.config = config;
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            config.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(this);
        }
    }

    public static final class InterstitialLoadAdConfig implements LoadAdConfig {
        final InterstitialAdLoadConfigBuilder builder;

        InterstitialLoadAdConfig(InterstitialAdLoadConfigBuilder builder) {
            this.builder = builder;
        }
    }
}
