/*
 * Lets a rewarded listener's dismiss handler be passed wherever a plain () -> Unit callback is
 * expected.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener

/** Forwards dismiss to the user's [CustomSDKRewardedAdsListener]. */
internal class RewardedDismissLambda(
    private val listener: CustomSDKRewardedAdsListener
) : () -> Unit {
    override fun invoke() = listener.onAdsDismiss()
}
