/*
 * Lets a rewarded listener's show-fail handler be passed wherever a plain () -> Unit callback is
 * expected.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener

/** Forwards show-fail to the user's [CustomSDKRewardedAdsListener]. */
internal class RewardedShowFailLambda(
    private val listener: CustomSDKRewardedAdsListener
) : () -> Unit {
    override fun invoke() = listener.onAdsShowFail()
}
