/*
 * Handles the outcome of one AdMob rewarded-ad load for an AdsHolder, writing the loaded ad, or
 * null on failure, into its rewardedAd field. Both outcomes log a tracking event against
 * hostActivity keyed by adId, whether or not header bidding is on. On success the ad also gets a
 * paid-event handler and a full-screen callback built from the same activities, script name,
 * placement and ad id, so later show, dismiss and revenue events carry this load's context.
 */
package app.core;

import android.app.Activity;
import android.util.Log;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded load callback. With header bidding, results go only to manager.rewardedListener.
 * Otherwise a failure starts a fallback load and a success goes to manager.eventTracker.
 */
public final class RewardedLoadListener extends RewardedAdLoadCallback
{
    public final AdsHolder manager;
    public final boolean headerBidding;
    public final String adId;
    public final String placementName;
    public final Activity activity;
    public final Activity hostActivity;
    public final AdsScriptName scriptName;
    
    public RewardedLoadListener(final AdsHolder manager, final boolean headerBidding, final String adId, final String placementName, final Activity activity, final Activity hostActivity, final AdsScriptName scriptName) {
        this.manager = manager;
        this.headerBidding = headerBidding;
        this.adId = adId;
        this.placementName = placementName;
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.scriptName = scriptName;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.e("RewardedManager", "onAdFailedToLoad: " + loadAdError.getMessage());
        // The holder's ad is cleared before the failure is reported or the fallback starts, so the
        // holder has no ad while those run.
        this.manager.rewardedAd = null;
        if (this.headerBidding) {
            final AdsEventTracker rewardedListener = this.manager.rewardedListener;
            // Under header bidding the listener may be absent; in that case the failure is only
            // logged and no fallback load starts.
            if (rewardedListener != null) {
                rewardedListener.onAdLoadFailed(this.adId, AdsName.AD_MOB.getValue(), this.placementName);
            }
        }
        else {
            final AdsHolder manager = this.manager;
            AdsHolder.loadFallbackAd(manager, this.activity, this.adId);
        }
        TrackingManager.INSTANCE.logEventAds(this.hostActivity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), this.adId);
    }
    
    @Override
    public final void onAdLoaded(final RewardedAd rewardedAd) {
        Log.e("RewardedManager", "onAdLoaded:");
        final TrackingManager instance = TrackingManager.INSTANCE;
        final Activity hostActivity = this.hostActivity;
        final ActionAdsName rewarded = ActionAdsName.REWARDED;
        final StatusAdsResult loaded = StatusAdsResult.LOADED;
        final AdsName ad_MOB = AdsName.AD_MOB;
        instance.logEventAds(hostActivity, rewarded, loaded, ad_MOB.getValue(), this.adId);
        if (this.headerBidding) {
            final AdsEventTracker rewardedListener = this.manager.rewardedListener;
            if (rewardedListener != null) {
                rewardedListener.onAdLoaded(this.adId, ad_MOB.getValue(), this.placementName);
            }
        }
        else {
            // Without header bidding, eventTracker is called with no null check, so it must be set
            // on the holder before a load starts.
            this.manager.eventTracker.onAdLoaded(this.adId, ad_MOB.getValue(), this.placementName);
        }
        this.manager.rewardedAd = rewardedAd;
        // Revenue events go to a ContextPaidEventHandler bound to this activity and ad.
        rewardedAd.setOnPaidEventListener(new ContextPaidEventHandler(7, this.activity, rewardedAd));
        // The ad is read back from the holder instead of using rewardedAd directly, and the null
        // check skips the callback only if the field was cleared after the store above.
        final RewardedAd currentAd = this.manager.rewardedAd;
        if (currentAd != null) {
            final Activity activity = this.activity;
            final String placementName = this.placementName;
            final AdsScriptName scriptName = this.scriptName;
            final Activity hostActivity2 = this.hostActivity;
            final String adId = this.adId;
            final AdsHolder manager = this.manager;
            currentAd.setFullScreenContentCallback(new AdManagerRewardedCallback(activity, hostActivity2, scriptName, manager, placementName, adId));
        }
    }
}
