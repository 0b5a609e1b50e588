package com.meltato.sdk.common.sdk_ads.listener

/**
 * Load outcome of a banner or native ad; both callbacks are optional.
 */
open class CustomSDKAdsListenerAdapter {
    open fun onAdsLoaded() {}

    open fun onAdsLoadFail() {}
}
