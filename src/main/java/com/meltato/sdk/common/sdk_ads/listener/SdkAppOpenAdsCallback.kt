package com.meltato.sdk.common.sdk_ads.listener

/**
 * What the application hears of a resume (app-open) ad: loading starts, then one outcome.
 */
interface SdkAppOpenAdsCallback {
    fun onAdLoading()

    fun onShowAdComplete()

    fun onAdDismiss()

    fun onShowAdFail()
}
