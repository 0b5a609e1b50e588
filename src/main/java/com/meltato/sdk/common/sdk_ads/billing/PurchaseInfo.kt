package com.meltato.sdk.common.sdk_ads.billing

import org.json.JSONObject
import java.util.Date

/**
 * An owned product as Play billing reports it: the purchase JSON, its signature and the fields
 * read from the JSON.
 */
class PurchaseInfo(val responseData: String, val signature: String) {
    val purchaseData: PurchaseData = PurchaseData.parse(responseData)

    class PurchaseData(
        val orderId: String,
        val productId: String,
        val purchaseTime: Date,
        val purchaseToken: String,
    ) {
        companion object {
            fun parse(json: String): PurchaseData {
                val obj = JSONObject(json)
                return PurchaseData(
                    obj.optString("orderId"),
                    obj.optString("productId"),
                    Date(obj.optLong("purchaseTime")),
                    obj.optString("purchaseToken"),
                )
            }
        }
    }
}
