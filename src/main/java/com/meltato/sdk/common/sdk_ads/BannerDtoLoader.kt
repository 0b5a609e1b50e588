/*
 * Fetches the banner config for the caller-supplied name and passes it to the callback, which
 * receives null when no repository is set.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto

internal class BannerDtoLoader(
    private val callback: (BannerAdsDto?) -> Unit,
    private val ads: ConfigAds,
    private val adsName: String
) {
    suspend operator fun invoke() {
        callback.invoke(ads.mRepository?.getBannerDto(adsName))
    }
}
