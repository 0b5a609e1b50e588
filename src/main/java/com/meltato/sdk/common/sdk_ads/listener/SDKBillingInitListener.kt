package com.meltato.sdk.common.sdk_ads.listener

/**
 * Result of connecting billing: the first purchase check, an error code, or no billing service.
 */
interface SDKBillingInitListener {
    fun onBillingSuccess()

    fun onBillingFail(errorCode: Int)

    fun onBillingUnavailable()
}
