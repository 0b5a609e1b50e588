/*
 * Picks the first enabled banner entry whose name matches the given AdsName, returning null when
 * the config, its detail list or any match is absent.
 */
package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto

internal class AdsDetailLookup(
    private val dto: BannerAdsDto?,
    private val name: AdsName
) {
    suspend operator fun invoke(): AdsDetail? {
        return dto?.adsDetails?.firstOrNull { detail ->
            detail.adsType == AdsType.BANNER_AD.value &&
                    detail.enableAds &&
                    name.value == detail.adsName
        }
    }
}
