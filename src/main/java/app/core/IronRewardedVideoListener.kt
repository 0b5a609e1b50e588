/*
 * Turns IronSource rewarded-video callbacks into tracking events and calls on the rewarded
 * listener. Every event is tracked under the constructor's placement, the IronSource name and the
 * screen name. The listener is read from holder at callback time, so a show that replaces it
 * redirects later callbacks, and a null listener only skips the forwarding.
 */
package app.core

import android.app.Activity
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import java.lang.ref.WeakReference

/**
 * IronSource rewarded video callbacks for one load: availability is the load result, the reward
 * and the close reach the rewarded listener the show set on [holder].
 */
class IronRewardedVideoListener(
    activity: Activity,
    hostActivity: Activity,
    private val holder: AdsHolder,
    private val placement: String,
    private val screenName: String,
) : RewardedVideoListener {
    /**
     * Weak references, so this listener does not keep either activity from being collected.
     */
    private val activityRef = WeakReference(activity)
    private val hostRef = WeakReference(hostActivity)

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        if (available) {
            holder.eventTracker.onAdLoaded(placement, AdsName.AD_IRON.value, screenName)
        } else {
            holder.eventTracker.onAdLoadFailed(placement, AdsName.AD_IRON.value, screenName)
        }
    }

    /**
     * The Placement parameter shadows the placement string here, and the reward produces no
     * tracking event.
     */
    override fun onRewardedVideoAdRewarded(placement: Placement) {
        holder.rewardedAdsListener?.onAdsRewarded()
    }

    override fun onRewardedVideoAdClosed() {
        holder.eventTracker.onAdDismissed(placement, AdsName.AD_IRON.value, screenName)
        holder.rewardedAdsListener?.onAdsDismiss()
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
        holder.eventTracker.onAdShowFailed(placement, AdsName.AD_IRON.value, screenName)
        holder.rewardedAdsListener?.onAdsShowFail()
    }

    override fun onRewardedVideoAdOpened() {}

    override fun onRewardedVideoAdStarted() {}

    override fun onRewardedVideoAdEnded() {}

    override fun onRewardedVideoAdClicked(placement: Placement) {}
}
