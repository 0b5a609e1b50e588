/*
 * Fetches the banner config under the fixed bid key and passes it to the callback, which gets null
 * when no repository is set.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto

internal class BannerBidDtoLoader(
    private val ads: ConfigAds,
    private val callback: (BannerAdsDto?) -> Unit
) {
    suspend operator fun invoke() {
        callback.invoke(ads.mRepository?.getBannerDto("banner_ads_bid"))
    }
}
