/*
 * Lets code that shows app-open ads report to a CommonAdsListener by implementing
 * ShowOpenAdsListener, passing each of the three callbacks straight through without adding state
 * or changing arguments.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener

/**
 * Forwards each ShowOpenAdsListener callback unchanged to a CommonAdsListener, showed index
 * included.
 */
internal class ShowOpenAdsListenerForwarder(
    private val listener: CommonAdsListener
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
