// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: never shows a real ad.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends StandInAd implements FullScreenAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public static final class RewardedVideoAdShowConfigBuilder implements ShowConfigBuilder {
        @Override
        public ShowAdConfig build() {
            return new ShowAdConfig() {
            };
        }
    }
}
