package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The load state of one app-open unit while several load side by side.
 */
class OpenAdsCheckLoadedItem(
    var idAds: String,
    var isLoaded: Boolean,
    var isLoadedSuccess: Boolean,
    var priority: Int,
)
