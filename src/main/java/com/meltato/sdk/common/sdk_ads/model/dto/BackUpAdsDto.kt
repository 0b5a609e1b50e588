package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The fallback unit of one format, used when the configured units fail.
 */
data class BackUpAdsDto(
    var idAds: String = "",
    var adsName: String = "",
)
