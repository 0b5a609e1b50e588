// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: never shows a real ad.
package com.facebook.ads;

import android.view.View;

/** A native ad: its texts name the placement it was loaded for. */
public abstract class NativeAdBase extends StandInAd {
    private View registeredView;

    NativeAdBase(String placementId) {
        super(placementId);
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder(new Config());
    }

    public void loadAd(LoadAdConfig config) {
        load(config);
    }

    public void loadAd() {
        load(null);
    }

    @Override
    void onFilled(AdListener listener) {
        if (listener instanceof NativeAdListener) {
            ((NativeAdListener) listener).onMediaDownloaded(this);
        }
    }

    /**
     * These texts are built from the placement id in this stub, while Audience Network returns the
     * ad's own.
     */
    public String getAdvertiserName() {
        return isAdLoaded() ? "Advertiser " + getPlacementId() : null;
    }

    public String getAdBodyText() {
        return isAdLoaded() ? "Native ad for " + getPlacementId() : null;
    }

    public String getAdSocialContext() {
        return isAdLoaded() ? "" : null;
    }

    public String getAdCallToAction() {
        return isAdLoaded() ? "Open" : null;
    }

    public boolean hasCallToAction() {
        return isAdLoaded();
    }

    /**
     * Fixed English text here, while Audience Network gives it in the device language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    void register(View view) {
        registeredView = view;
    }

    public View getRegisteredView() {
        return registeredView;
    }

    public void unregisterView() {
        registeredView = null;
    }

    public final class NativeAdLoadConfigBuilder implements LoadConfigBuilder {
        private final Config config;

        NativeAdLoadConfigBuilder(Config config) {
            this.config = config;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        /**
         * The bid is ignored here.
         */
        @Override
        public NativeAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        @Override
        public NativeLoadAdConfig build() {
            return config;
        }
    }

    public interface NativeLoadAdConfig extends LoadAdConfig {
    }
}
