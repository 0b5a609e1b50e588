package com.meltato.sdk.common.sdk_ads.listener

/**
 * A product's price text and the price before the sale.
 */
interface SDKBillingValueListener {
    fun onResult(price: String, priceSale: String)
}
