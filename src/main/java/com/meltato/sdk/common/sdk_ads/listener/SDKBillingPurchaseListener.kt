package com.meltato.sdk.common.sdk_ads.listener

/**
 * Result of a purchase or subscribe flow.
 */
interface SDKBillingPurchaseListener {
    fun onBillingSuccess(productId: String)

    fun onBillingFail(error: String)

    fun onProductIsBilling()
}
