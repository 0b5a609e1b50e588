package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The fallback unit of each format (table other_ads_dto).
 */
data class OtherAdsDto(
    var idAuto: Int = 0,
    var otherFull: BackUpAdsDto? = null,
    var otherBanner: BackUpAdsDto? = null,
    var otherNative: BackUpAdsDto? = null,
    var otherNativeBanner: BackUpAdsDto? = null,
    var otherOpen: BackUpAdsDto? = null,
    var otherReward: BackUpAdsDto? = null,
)
