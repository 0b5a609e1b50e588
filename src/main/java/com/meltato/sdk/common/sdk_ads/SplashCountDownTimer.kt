/*
 * Checks for a first-open ad every 700 ms during the splash wait and shows one as soon as it is
 * ready; otherwise it ends the wait through the controller's onSplashAdsListener. Cancelling goes
 * through timerHolder, which must hold this same timer for the cancels to take effect.
 * hasShowedAdsHolder records that a tick has already started a show, so onFinish does not show a
 * second one. For example, a 3000 ms wait gets a handful of checks, and onFinish makes the last
 * one.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import kotlin.jvm.internal.Ref

internal class SplashCountDownTimer(
    millisInFuture: Long,
    private val timerHolder: Ref.ObjectRef<CountDownTimer?>,
    private val ads: BaseSdkController,
    private val hasShowedAdsHolder: Ref.BooleanRef,
    private val activity: Activity
) : CountDownTimer(millisInFuture, 700) {
    override fun onFinish() {
        val hasAdsAvailable = ads.checkAvailableFirstAds()
        // When no ad is ready, or a tick has already set hasShowedAdsHolder, the wait ends with a
        // show failure instead of a second show.
        if (!hasAdsAvailable || hasShowedAdsHolder.element) {
            ads.onSplashAdsListener?.onAdsShowFail()
            return
        }
        ads.checkShowFirstOpenAds(activity, object : CommonAdsListenerAdapter() {
            override fun onAdsDismiss() {
                ads.onSplashAdsListener?.onAdsDismiss()
            }

            override fun onAdsShowFail() {
                ads.onSplashAdsListener?.onAdsShowFail()
            }
        })
    }

    override fun onTick(millisUntilFinished: Long) {
        // Once first ads are disabled, the wait ends at once with a show failure, and the listener
        // is cleared so no later event reaches it.
        if (UtilsAds.isDisableShowFirstAds()) {
            timerHolder.element?.cancel()
            ads.onSplashAdsListener?.onAdsShowFail()
            ads.onSplashAdsListener = null
            return
        }
        // A ready ad stops the polling and is shown, and its dismiss or failure is forwarded to
        // the splash listener.
        if (ads.checkAvailableFirstAds(true, true)) {
            hasShowedAdsHolder.element = true
            timerHolder.element?.cancel()
            ads.checkShowFirstOpenAds(activity, object : CommonAdsListenerAdapter() {
                override fun onAdsDismiss() {
                    ads.onSplashAdsListener?.onAdsDismiss()
                }

                override fun onAdsShowFail() {
                    ads.onSplashAdsListener?.onAdsShowFail()
                }
            })
            return
        }

        // Ticks that find no ad keep waiting only while ads may still be loaded for this activity.
        if (UtilsAds.isDisableShowFirstAds() || !UtilsAds.checkHasLoadAds(activity)) {
            timerHolder.element?.cancel()
            ads.onSplashAdsListener?.onAdsShowFail()
            ads.onSplashAdsListener = null
        }
    }
}
