/*
 * Load callback for a rewarded interstitial ad that records the outcome in a shared AdsHolder. On
 * failure it clears the holder's ad, reports the failure through AdsHolder and sends LOAD_FAIL
 * tracking events. On success it stores the ad, sends LOADED events and attaches a paid-event
 * listener and a full-screen content callback built from the same captured values. The simple
 * events go through the first activity and the all-ads events through the host activity.
 */
package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadListener extends RewardedInterstitialAdLoadCallback {
   public final String screenName;
   public final Activity activity;
   public final String placement;
   public final Activity hostActivity;
   public final AdsScriptName scriptName;
   public final AdsHolder holder;

   public RewardedInterstitialLoadListener(Activity activity, Activity hostActivity, AdsScriptName scriptName, AdsHolder holder, String placement, String screenName) {
      super();
      this.holder = holder;
      this.activity = activity;
      this.placement = placement;
      this.hostActivity = hostActivity;
      this.screenName = screenName;
      this.scriptName = scriptName;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      // Clearing the slot first means a later read of the holder sees no ad rather than one from
      // an earlier load.
      this.holder.rewardedInterstitialAd = null;
      AdsHolder.reportLoadFailed(this.holder, this.hostActivity, this.placement);
      TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), this.placement);
      TrackingManager.INSTANCE.trackingAllAds(this.hostActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, this.screenName, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
   }

   @Override
   public final void onAdLoaded(RewardedInterstitialAd ad) {
      // Stored before tracking, so the holder already holds the ad when the listeners below are
      // attached.
      this.holder.rewardedInterstitialAd = ad;
      TrackingManager.INSTANCE.logEventAds(this.activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), this.placement);
      TrackingManager.INSTANCE.trackingAllAds(this.hostActivity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, this.screenName, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), this.scriptName.getValue());
      // Each attachment re-reads the holder field and is skipped when it is null, so a null ad
      // gets no listeners.
      RewardedInterstitialAd rewardedAd = this.holder.rewardedInterstitialAd;
      if (rewardedAd != null) {
         rewardedAd.setOnPaidEventListener(new AdRevenueListener(5, RewardedInterstitialLoadListener.this.hostActivity, ad));
      }

      rewardedAd = this.holder.rewardedInterstitialAd;
      if (rewardedAd != null) {
         // It receives the same six captured values, so full-screen events are tracked under the
         // same placement, screen and script name.
         rewardedAd.setFullScreenContentCallback(new RewardedInterstitialCallback(RewardedInterstitialLoadListener.this.activity, RewardedInterstitialLoadListener.this.hostActivity, RewardedInterstitialLoadListener.this.scriptName, RewardedInterstitialLoadListener.this.holder, RewardedInterstitialLoadListener.this.placement, RewardedInterstitialLoadListener.this.screenName));
      }

   }
}
