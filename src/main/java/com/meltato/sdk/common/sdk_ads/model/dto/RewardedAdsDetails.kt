package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The rewarded unit of one screen (table rewarded_ads_dto).
 */
data class RewardedAdsDetails(
    var enableAds: Boolean = true,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var adsType: String = "",
)
