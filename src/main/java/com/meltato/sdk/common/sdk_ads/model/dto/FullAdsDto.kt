package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The interstitial units for start, in-app and custom use, with the per-screen rules (table
 * full_ads_dto).
 */
data class FullAdsDto(
    var idAuto: Int = 0,
    var startId: String = "",
    var startAdsName: String = "",
    var inAppId: String = "",
    var inAppAdsName: String = "",
    var fullAdsDetails: ArrayList<FullAdsDetails> = arrayListOf(),
    var customAppId: String? = null,
    var customAppAdsName: String? = null,
)
