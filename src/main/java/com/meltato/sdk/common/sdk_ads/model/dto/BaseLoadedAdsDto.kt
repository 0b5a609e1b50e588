package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * An ad a network controller holds, with the unit it came from and its priority.
 */
class BaseLoadedAdsDto<T>(
    var idAds: String,
    var isLoaded: Boolean,
    var loadedAd: T?,
    var priority: Int,
)
