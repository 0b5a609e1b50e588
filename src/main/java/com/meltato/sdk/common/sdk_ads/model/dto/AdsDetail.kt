package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * One network's unit for a banner or native slot; the slot tries its entries by priority.
 */
data class AdsDetail(
    var enableAds: Boolean = true,
    var adsName: String = "",
    var idAds: String = "",
    var adsType: String = "",
    var priority: Int = 0,
    var adsPosition: String? = null,
)
