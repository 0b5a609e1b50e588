package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer
import app.core.Holder
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter

/**
 * Forwards splash ad outcomes to the adapter and clears the held callbacks so each fires at most
 * once; any outcome cancels the timer.
 */
internal class SplashAdsListener(
    private val activity: Activity?,
    private val showedCallbackHolder: Holder<((Int) -> Unit)?>,
    private val failCallbackHolder: Holder<(() -> Unit)?>,
    private val adsListenerAdapter: CommonAdsListenerAdapter,
    private val timerHolder: Holder<CountDownTimer?>,
    private val ads: BaseSdkController
) : CommonAdsListener {
    override fun onAdsDismiss() {
        ads.onSplashAdsListener = null
        showedCallbackHolder.value = null
        failCallbackHolder.value = null
        // Adapter calls and timer cancel run on the UI thread; with a null activity they are
        // skipped.
        activity?.runOnUiThread {
            adsListenerAdapter.onAdsDismiss()
            timerHolder.value?.cancel()
        }
    }

    override fun onAdsShowFail() {
        showedCallbackHolder.value = null
        ads.onSplashAdsListener = null
        activity?.runOnUiThread {
            adsListenerAdapter.onAdsShowFail()
            timerHolder.value?.cancel()
        }
        // The fail callback runs on the calling thread, not the UI thread, and is cleared after it
        // runs.
        val failCallback = failCallbackHolder.value
        failCallback?.invoke()
        failCallbackHolder.value = null
    }

    override fun onAdsShowed(index: Int) {
        activity?.runOnUiThread {
            adsListenerAdapter.onAdsShowed(index)
            timerHolder.value?.cancel()
        }
        // Both holders are cleared after showing so a later failure cannot trigger the fail
        // callback.
        showedCallbackHolder.value?.invoke(index)
        showedCallbackHolder.value = null
        failCallbackHolder.value = null
    }
}
