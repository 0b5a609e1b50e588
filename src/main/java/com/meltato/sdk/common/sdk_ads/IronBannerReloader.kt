/*
 * Reloads a banner only when IronSource is both the network currently showing banners and the
 * first enabled banner entry configured for the given banner name; in every other case nothing
 * happens.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.ViewGroup
import app.core.logAds
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType

internal suspend fun BaseSdkController.reloadIronBanner(
    activity: Activity,
    bannerAdsName: String,
    containerAds: ViewGroup,
    screenName: String,
    adsListenerAdapter: CustomSDKAdsListenerAdapter
) {
    // A destroyed activity can no longer host the banner, so the reload stops here.
    if (activity.isDestroyed) return
    val ironAdDetail = mRepository?.getBannerDto(bannerAdsName)?.adsDetails?.find {
        it.adsType == AdsType.BANNER_AD.value && it.enableAds
    }
    if (mCurrentBannerAdsName == AdsName.AD_IRON && ironAdDetail?.adsName == AdsName.AD_IRON.value) {
        // Load errors are logged, not thrown, so a failed reload does not end the caller's
        // coroutine.
        try {
            loadBannerAds(
                activity,
                containerAds,
                bannerAdsName,
                screenName,
                adsListenerAdapter
            )
        } catch (error: Exception) {
            ("ConfigAds_ re inflate shimmer: " + error.stackTraceToString()).logAds()
        }
    }
}
