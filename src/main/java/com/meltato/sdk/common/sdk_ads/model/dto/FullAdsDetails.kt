package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * How often one screen shows an interstitial: the first display allowed by firstTimeShow, then
 * every nextTimeShow displays, from the network named by targetAdsName.
 */
data class FullAdsDetails(
    var screenName: String = "",
    var enableAds: Boolean = true,
    var firstTimeShow: Int = 1,
    var nextTimeShow: Int = 1,
    var targetAdsName: String = "",
    var displayTimeCount: Int = 0,
)
