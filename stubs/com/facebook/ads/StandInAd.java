// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: never shows a real ad.
package com.facebook.ads;

/**
 * What the stand-in's formats share: a load answers on the main looper from the fill setting of
 * network "fan"; the listener hears onAdLoaded or onError(NO_FILL).
 */
abstract class StandInAd implements Ad {
    private final String placementId;
    private boolean loaded;
    private boolean destroyed;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    final class Config implements NativeAdBase.NativeLoadAdConfig, LoadConfigBuilder {
        AdListener listener;

        @Override
        public LoadAdConfig build() {
            return this;
        }

        @Override
        public LoadConfigBuilder withBid(String bid) {
            return this;
        }
    }

    void load(LoadAdConfig config) {
        AdListener listener = config instanceof Config ? ((Config) config).listener : null;
        standin.AdsFill.post(() -> {
            if (destroyed) {
                return;
            }
            if (standin.AdsFill.fills("fan") && placementId != null && !placementId.isEmpty()) {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
                onFilled(listener);
            } else if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    void onFilled(AdListener listener) {
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    void consume() {
        loaded = false;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
