package com.meltato.sdk.common.sdk_ads.listener

/**
 * Outcome of showing a rewarded ad: the reward, then dismiss; or show-fail.
 */
interface CustomSDKRewardedAdsListener {
    fun onAdsDismiss()

    fun onAdsShowFail()

    fun onAdsRewarded()
}
