// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: never shows a real ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final Banner banner;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.banner = new Banner(placementId);
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder(banner.new Config());
    }

    public void loadAd(LoadAdConfig config) {
        banner.load(config);
    }

    @Override
    public String getPlacementId() {
        return banner.getPlacementId();
    }

    @Override
    public boolean isAdInvalidated() {
        return banner.isAdInvalidated();
    }

    @Override
    public void destroy() {
        banner.destroy();
    }

    /** The banner's load state; a filled banner also logs its impression. */
    private final class Banner extends StandInAd {
        Banner(String placementId) {
            super(placementId);
        }

        /**
         * This stub reports the impression as soon as the banner fills, while Audience Network
         * waits until the ad is seen on screen.
         */
        @Override
        void onFilled(AdListener listener) {
            if (listener != null) {
                listener.onLoggingImpression(AdView.this);
            }
        }
    }

    public static final class AdViewLoadConfigBuilder implements LoadConfigBuilder {
        private final StandInAd.Config config;

        AdViewLoadConfigBuilder(StandInAd.Config config) {
            this.config = config;
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            config.listener = listener;
            return this;
        }

        /**
         * The bid is ignored in this stub, while Audience Network loads the ad for that bid.
         */
        @Override
        public AdViewLoadConfigBuilder withBid(String bid) {
            return this;
        }

        @Override
        public LoadAdConfig build() {
            return config;
        }
    }
}
