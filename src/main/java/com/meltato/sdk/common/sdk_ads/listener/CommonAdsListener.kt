package com.meltato.sdk.common.sdk_ads.listener

/**
 * Outcome of showing a full-screen ad: exactly one of dismiss or show-fail ends it.
 */
interface CommonAdsListener {
    fun onAdsDismiss()

    fun onAdsShowFail()

    fun onAdsShowed(showedIndex: Int) {}
}
