/*
 * Wraps a ShowOpenAdsListener and passes dismiss, show-fail and showed-index events unchanged to
 * the wrapped listener.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener

internal class ShowOpenAdsListenerAdapter(
    private val listener: ShowOpenAdsListener
) : ShowOpenAdsListener {
    override fun onAdsDismiss() {
        listener.onAdsDismiss()
    }

    override fun onAdsShowFail() {
        listener.onAdsShowFail()
    }

    override fun onAdsShowed(showedIndex: Int) {
        listener.onAdsShowed(showedIndex)
    }
}
