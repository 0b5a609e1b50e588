/*
 * Takes the first rewarded entry configured for the in-app screen and starts a load on its
 * network, unless a load is already running or that network already holds an ad. Early exits and
 * already-loaded cases are reported through the controller's event tracker, keyed by
 * callPlacement, rather than thrown. AdMob and Ad Manager choose between a rewarded interstitial
 * load made here and a normal rewarded load handed to the controller. IronSource and AppLovin MAX
 * are set up here directly, and any other network name goes to loadOtherRewardedAds. When
 * getRewardAdsController returns null, nothing is loaded or tracked.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.util.Log
import app.core.IronRewardedVideoListener
import app.core.MaxRewardedAdapter
import app.core.RevenueListener
import app.core.RewardedInterstitialLoadListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.ironsource.mediationsdk.IronSource
import java.lang.ref.WeakReference

/**
 * Loads the rewarded ad configured for the in-app screen with its ad network.
 */
internal suspend fun loadRewardedAds(
    ads: BaseSdkController,
    activity: Activity,
    callPlacement: String,
) {
    // A copy of the repository's rewarded list; with no repository it stays empty, and the load is
    // reported as failed below.
    val localListAds = ArrayList<RewardedAdsDetails>()
        .apply {
            addAll(ads.mRepository?.getAllRewarded() ?: emptyList())
        }
    val rewardedAdsManager = ads.getRewardAdsController(activity)
    rewardedAdsManager?.let {
        val context = WeakReference(activity).get()
        val tracking = it.eventTracker
        if (context == null) {
            tracking.onAdLoadFailed(
                callPlacement,
                AdsName.AD_MOB.value,
                callPlacement
            )
            return@let
        }
        // A load already in progress is reported as loaded and no second request is made, so
        // repeated calls do not stack requests.
        if (it.isLoading()) {
            tracking.onAdLoaded(
                callPlacement,
                AdsName.AD_MOB.value,
                callPlacement
            )
            return@let
        }
        // Only the first entry whose screen name is the in-app screen is used; later in-app
        // entries are ignored.
        val adsConfig = localListAds.firstOrNull { item ->
            item.screenName == ScreenAds.IN_APP.value
        }
        if (localListAds.isEmpty() || adsConfig == null) {
            tracking.onAdLoadFailed(
                callPlacement,
                AdsName.AD_MOB.value,
                callPlacement
            )
            return@let
        }
        // UtilsAds decides from the activity whether ads may be loaded at all; when it says no,
        // the failure is reported under the AdMob name like the other early exits.
        val hasLoadAds = UtilsAds.checkHasLoadAds(activity)
        if (!hasLoadAds) {
            tracking.onAdLoadFailed(
                callPlacement,
                AdsName.AD_MOB.value,
                callPlacement
            )
            return@let
        }
        Log.e("RewardedManager", "otherAdsName = ${adsConfig.adsName}")
        // adsName picks the network; for AdMob and Ad Manager, adsType then picks the rewarded
        // interstitial path or the controller's normal rewarded loader.
        when (adsConfig.adsName) {
            AdsName.AD_MOB.value -> {
                when (adsConfig.adsType) {
                    AdsType.REWARD_INTERSTITIAL_AD.value -> {
                        val idAds = adsConfig.idAds
                        val weakActivity = WeakReference(activity).get()
                        if (weakActivity == null) {
                            tracking.onAdLoadFailed(callPlacement, AdsName.AD_MOB.value, callPlacement)
                        } else if (it.rewardedInterstitialAd != null) {
                            tracking.onAdLoaded(callPlacement, AdsName.AD_MOB.value, callPlacement)
                        } else {
                            RewardedInterstitialAd.load(
                                weakActivity,
                                idAds,
                                AdRequest.Builder().build(),
                                RewardedInterstitialLoadListener(
                                    weakActivity,
                                    activity,
                                    AdsScriptName.REWARDED_ADMOB_INTERSTITIAL,
                                    it,
                                    callPlacement,
                                    callPlacement
                                )
                            )
                        }
                    }
                    else -> {
                        // Every AdMob ad type other than rewarded interstitial goes to the
                        // controller's AdMob rewarded loader with the configured ad unit id.
                        it.loadAdMobRewardedAds(
                            activity,
                            callPlacement,
                            adsConfig.idAds,
                            false,
                            AdsScriptName.REWARDED_ADMOB_NORMAL
                        )
                    }
                }
            }
            AdsName.AD_MANAGER.value -> {
                when (adsConfig.adsType) {
                    // Matches the AdMob branch, except that the request is built with
                    // AdManagerAdRequest and the script name marks Ad Manager.
                    AdsType.REWARD_INTERSTITIAL_AD.value -> {
                        val idAds = adsConfig.idAds
                        val weakActivity = WeakReference(activity).get()
                        if (weakActivity == null) {
                            tracking.onAdLoadFailed(callPlacement, AdsName.AD_MANAGER.value, callPlacement)
                        } else if (it.rewardedInterstitialAd != null) {
                            tracking.onAdLoaded(callPlacement, AdsName.AD_MANAGER.value, callPlacement)
                        } else {
                            RewardedInterstitialAd.load(
                                weakActivity,
                                idAds,
                                AdManagerAdRequest.Builder().build(),
                                RewardedInterstitialLoadListener(
                                    weakActivity,
                                    activity,
                                    AdsScriptName.REWARDED_ADMANAGER_INTERSTITIAL,
                                    it,
                                    callPlacement,
                                    callPlacement
                                )
                            )
                        }
                    }
                    else -> {
                        it.loadAdManagerRewardedAds(
                            activity,
                            callPlacement,
                            adsConfig.idAds,
                            false,
                            AdsScriptName.REWARDED_ADMANAGER_NORMAL
                        )
                    }
                }
            }
            AdsName.AD_IRON.value -> {
                val idAds = adsConfig.idAds
                val weakActivity = WeakReference(activity).get()
                if (weakActivity == null) {
                    tracking.onAdLoadFailed(callPlacement, AdsName.AD_IRON.value, callPlacement)
                } else if (IronSource.isRewardedVideoAvailable()) {
                    tracking.onAdLoaded(callPlacement, AdsName.AD_IRON.value, callPlacement)
                } else {
                    // For IronSource, idAds is passed to init as the app key, and only the
                    // rewarded video unit is initialised.
                    IronSource.init(activity, idAds, IronSource.AD_UNIT.REWARDED_VIDEO)
                    IronSource.shouldTrackNetworkState(weakActivity, true)
                    // Results of this IronSource session reach the controller through the listener
                    // registered here.
                    IronSource.setRewardedVideoListener(
                        IronRewardedVideoListener(weakActivity, activity, it, callPlacement, callPlacement)
                    )
                }
            }
            AdsName.AD_MAX.value -> {
                val idAds = adsConfig.idAds
                val weakActivity = WeakReference(activity).get()
                if (weakActivity == null) {
                    tracking.onAdLoadFailed(callPlacement, AdsName.AD_MAX.value, callPlacement)
                } else if (it.maxRewardedAd?.isReady == true) {
                    tracking.onAdLoaded(callPlacement, AdsName.AD_MAX.value, callPlacement)
                } else {
                    it.maxRewardedAd = MaxRewardedAd.getInstance(idAds, activity)
                    // Both listeners are attached before loadAd, so no callback of this load
                    // arrives before a listener is set.
                    it.maxRewardedAd?.setRevenueListener(RevenueListener(activity, idAds, 1))
                    it.maxRewardedAd?.setListener(
                        MaxRewardedAdapter(weakActivity, activity, it, callPlacement, callPlacement)
                    )
                    it.maxRewardedAd?.loadAd()
                }
            }
            else -> {
                // Unknown network names are not reported as failures here; loadOtherRewardedAds
                // handles them.
                it.loadOtherRewardedAds(activity, callPlacement)
            }
        }
    }
}
