package com.meltato.sdk.common.sdk_ads.billing

/**
 * A product's listing: id, title, price (as text, as a number and in micros) and currency.
 */
class SkuDetails(details: com.android.billingclient.api.SkuDetails) {
    val productId: String = details.sku
    val title: String = details.title
    val description: String = details.description
    val isSubscription: Boolean = details.type == "subs"
    val currency: String = details.priceCurrencyCode
    val priceLong: Long = details.priceAmountMicros
    val priceValue: Double = details.priceAmountMicros / 1_000_000.0
    val priceText: String = details.price
}
