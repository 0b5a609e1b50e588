/*
 * Builds the show configuration for a rewarded video ad from its builder and returns it as a
 * full-screen ad config.
 */
package app.core;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

public final class RewardedAdConfigHelper
{
    public static FullScreenAd.ShowAdConfig buildShowConfig(final RewardedVideoAd.RewardedVideoAdShowConfigBuilder rewardedVideoAdShowConfigBuilder) {
        return rewardedVideoAdShowConfigBuilder.build();
    }
}
