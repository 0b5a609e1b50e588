package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * How long, in seconds, the stored ads config stays fresh.
 */
data class CacheDto(
    var cacheTime: Long = 0,
)
