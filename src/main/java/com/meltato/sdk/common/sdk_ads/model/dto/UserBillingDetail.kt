package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * A purchase order the server knows of and the date its entitlement ends (table
 * user_billing_ads_dto).
 */
data class UserBillingDetail(
    var orderId: String = "",
    var endDate: String = "",
)
