/*
 * Relays splash ad outcomes to a CommonAdsListenerAdapter on the UI thread, cancelling the shared
 * splash timer each time. It also fires the caller's one-shot showed or fail callbacks, which are
 * held in shared Ref boxes. Each callback is cleared after it fires, so a later event cannot run
 * it again.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.os.CountDownTimer
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import kotlin.jvm.internal.Ref

internal class SplashAdsListener(
    private val activity: Activity?,
    private val showedCallbackHolder: Ref.ObjectRef<((Int) -> Unit)?>,
    private val failCallbackHolder: Ref.ObjectRef<(() -> Unit)?>,
    private val adsListenerAdapter: CommonAdsListenerAdapter,
    private val timerHolder: Ref.ObjectRef<CountDownTimer?>,
    private val ads: BaseSdkController
) : CommonAdsListener {
    override fun onAdsDismiss() {
        // Dismissal clears both callbacks without invoking either, and detaches this listener from
        // the controller.
        ads.onSplashAdsListener = null
        showedCallbackHolder.element = null
        failCallbackHolder.element = null
        activity?.runOnUiThread {
            adsListenerAdapter.onAdsDismiss()
            timerHolder.element?.cancel()
        }
    }

    override fun onAdsShowFail() {
        showedCallbackHolder.element = null
        ads.onSplashAdsListener = null
        activity?.runOnUiThread {
            adsListenerAdapter.onAdsShowFail()
            timerHolder.element?.cancel()
        }
        // The fail callback runs on the calling thread, outside the UI-thread block, and is read
        // before it is cleared so it fires only once.
        val failCallback = failCallbackHolder.element
        failCallback?.invoke()
        failCallbackHolder.element = null
    }

    override fun onAdsShowed(index: Int) {
        activity?.runOnUiThread {
            adsListenerAdapter.onAdsShowed(index)
            timerHolder.element?.cancel()
        }
        // After a successful show the fail callback is cleared too, so a later failure cannot run
        // it.
        showedCallbackHolder.element?.invoke(index)
        showedCallbackHolder.element = null
        failCallbackHolder.element = null
    }
}
