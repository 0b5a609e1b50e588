package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * A loaded app-open ad: when its load started, the ad, its priority and when it arrived.
 */
class OpenAdsLoadedItem<T>(
    var startTime: Long,
    var loadedAd: T?,
    var priority: Int,
    var loadedTime: Long,
)
