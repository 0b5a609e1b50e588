package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

/**
 * The rewarded ads of one app: at most one ad per network slot, the listener of the current show,
 * and the tracker that hears each load and show outcome.
 */
public final class AdsHolder {
    /** Hears every load and show outcome of the rewarded slots. */
    public final AdsEventTracker eventTracker;
    /** With header bidding, the AdMob load reports here instead of to eventTracker. */
    public AdsEventTracker rewardedListener;
    /** The listener of the show in progress; it hears the reward, the dismiss and a failed show. */
    public CustomSDKRewardedAdsListener rewardedAdsListener;
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    /** The unit and placement of the AdMob or Ad Manager load in flight, or null. */
    public String loadingAdId;

    public AdsHolder(AdsEventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public boolean isLoading() {
        return loadingAdId != null && rewardedAd == null;
    }

    /** An ad is ready when any slot holds one, or ironSource has a rewarded video. */
    public boolean isReady() {
        return rewardedAd != null || rewardedInterstitialAd != null || (maxRewardedAd != null && maxRewardedAd.isReady())
                || IronSource.isRewardedVideoAvailable();
    }

    public void loadAdMobRewardedAds(Activity activity, String placement, String adId, boolean headerBidding, AdsScriptName scriptName) {
        loadRewarded(activity, placement, adId, headerBidding, scriptName, new AdRequest.Builder().build());
    }

    public void loadAdManagerRewardedAds(Activity activity, String placement, String adId, boolean headerBidding, AdsScriptName scriptName) {
        loadRewarded(activity, placement, adId, headerBidding, scriptName, new AdManagerAdRequest.Builder().build());
    }

    private void loadRewarded(Activity activity, String placement, String adId, boolean headerBidding, AdsScriptName scriptName, AdRequest request) {
        if (rewardedAd != null) {
            AdsEventTracker listener = headerBidding && rewardedListener != null ? rewardedListener : eventTracker;
            listener.onAdLoaded(adId, AdsName.AD_MOB.getValue(), placement);
            return;
        }
        loadingAdId = adId;
        RewardedAd.load(activity, adId, request, new RewardedLoadListener(this, headerBidding, adId, placement, activity, activity, scriptName));
    }

    /**
     * A network with no loader of its own: nothing can be loaded for it, so the load fails at once.
     */
    public void loadOtherRewardedAds(Activity activity, String placement) {
        eventTracker.onAdLoadFailed(placement, AdsName.AD_MOB.getValue(), placement);
    }

    /** A failed load without header bidding: the failure goes to the tracker. */
    public static void loadFallbackAd(AdsHolder holder, Activity activity, String adId) {
        reportLoadFailed(holder, activity, adId);
    }

    public static void reportLoadFailed(AdsHolder holder, Activity activity, String placement) {
        holder.loadingAdId = null;
        holder.eventTracker.onAdLoadFailed(placement, AdsName.AD_MOB.getValue(), placement);
    }
}
