package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The banner/native config of one screen (table banner_ads_dto).
 */
data class BannerAdsDto(
    var screenName: String = "",
    var bannerAdsType: String? = null,
    var adsDetails: List<AdsDetail> = emptyList(),
    var loadCustomMode: String? = null,
    var loadCustomInAppMode: String? = null,
    var isCollapseBanner: Boolean = false,
)
