package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.ViewGroup
import app.core.AdsEventListener
import app.core.NativeAdsController
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName

/**
 * The Max native load that BaseSdkController asks the native controller for. No Max native
 * loader is in the build, so the request ends as a load failure and the listener's back-up path
 * runs.
 */
internal fun NativeAdsController.loadNativeAd(
    activity: Activity,
    parentView: ViewGroup,
    screen: String,
    detail: AdsDetail,
    trackingScreen: String,
    listener: AdsEventListener,
    fromMultiType: Boolean
) {
    listener.onAdBannerFailed(screen, AdsName.AD_MAX.value, null, fromMultiType)
}
