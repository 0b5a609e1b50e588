// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answer(new RewardedAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /** The reward (one "coin") is earned before the ad is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showAd(activity, () -> listener.onUserEarnedReward(Reward.ONE));
    }

    static final class Reward implements RewardItem {
        static final Reward ONE = new Reward();

        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "coin";
        }
    }
}
