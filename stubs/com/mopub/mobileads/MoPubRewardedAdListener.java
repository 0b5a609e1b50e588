// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

/** Told when a rewarded ad has earned its reward for the given ad units. */
public interface MoPubRewardedAdListener {
    void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward);
}
