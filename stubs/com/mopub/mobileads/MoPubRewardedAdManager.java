// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the rewarded ads' listener and which ad units and rewards belong to each loaded ad. */
public final class MoPubRewardedAdManager {
    /** The one manager. */
    public static final MoPubRewardedAdManager a_5 = new MoPubRewardedAdManager();

    /** Told of completed rewards; none until the app sets one. */
    public MoPubRewardedAdListener a_7;
    /** The ad units and rewards of the loaded ads. */
    public final RewardedAdData a_10 = new RewardedAdData();

    /** Runs the task on the main looper. */
    public static void h(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Which ad units each adapter serves and the reward each one gives. */
    public static final class RewardedAdData {
        public final Map<AdAdapter, MoPubReward> a_6 = new HashMap<>();
        public final Map<AdAdapter, Set<String>> units = new HashMap<>();

        /** The ad units the adapter serves; empty when it serves none. */
        public Set<String> a(AdAdapter adapter) {
            Set<String> ids = units.get(adapter);
            return ids != null ? ids : new HashSet<>();
        }
    }
}
