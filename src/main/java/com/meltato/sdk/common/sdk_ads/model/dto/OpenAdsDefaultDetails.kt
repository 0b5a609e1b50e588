package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * An app-open config that applies on one date (table open_ads_default_dto).
 */
class OpenAdsDefaultDetails(
    var validDate: String,
    var adsName: String,
) : OpenAdsDetails()
