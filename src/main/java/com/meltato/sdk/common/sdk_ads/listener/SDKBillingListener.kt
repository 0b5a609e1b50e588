package com.meltato.sdk.common.sdk_ads.listener

/**
 * Result of a purchase check: something owned, or nothing.
 */
interface SDKBillingListener {
    fun onBillingSuccess()

    fun onBillingFail()
}
