package com.meltato.sdk.common.sdk_ads.listener

/**
 * Outcome of showing an app-open ad.
 */
interface ShowOpenAdsListener {
    fun onAdsDismiss()

    fun onAdsShowFail()

    fun onAdsShowed(showedIndex: Int)
}
