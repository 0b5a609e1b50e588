package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.content.Context
import app.core.jt0
import app.core.kh3
import app.core.nh3
import app.core.x60
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun ConfigAds.adsConfigInit(
    activity: Activity,
    context: Context,
    dataExits: kh3,
    openAdsDefault: nh3<List<OpenAdsDefaultDetails>>,
) = withContext(jt0.a_5) {
    // The config load runs on jt0.a_5, and the let block runs after it finishes.
    LoadConfigCoroutine(activity, context, this@adsConfigInit, null, dataExits, openAdsDefault).run()
}.let {
    initActionFirstAds(activity)
    mDataHasCache = dataExits.a
    // With cached data, the pending first-ad action runs now and its load timer is cancelled, so
    // it cannot fire twice.
    if (dataExits.a && firstLoadAds != null) {
        mLoadDataAdsTimer?.cancel()
        firstLoadAds?.invoke()
        firstLoadAds = null
    } else {
        openAdsController?.also { controller ->
            val data: List<OpenAdsDefaultDetails>? = openAdsDefault.a
            // The dated default open ad is only tried when the network is up.
            if (BaseSdkApplication.getInstance().isInternetAvailable()) {
                val today: String =
                    try {
                        SimpleDateFormat(AdsConstant.formatDateServer(), Locale.US).format(System.currentTimeMillis())
                    } catch (e: Throwable) {
                        ""
                    }
                // Show the default open ad scheduled for today's date
                data?.find { item -> today == item.validDate }?.let { openAdsDefaultDetails ->
                    val openAdsItemDetails = x60.C0(openAdsDefaultDetails.itemAds)?.let { itemAd ->
                        OpenAdsItemDetails(
                            true,
                            openAdsDefaultDetails.adsName,
                            itemAd.idAds,
                            "",
                        )
                    }
                        ?: OpenAdsItemDetails(
                            true,
                            AdsName.AD_MOB.value,
                            BaseSdkController.getInstance().otherOpenAds.idAds,
                            ScreenAds.START.value,
                        )
                    // The reset is scheduled before loading, and nothing loads while the timer is
                    // already active.
                    if (!controller.isTimerActive) {
                        controller.scheduleReset(isOnShowAds = true)
                        controller.loadAd(activity, openAdsItemDetails, openAdsDefaultDetails, "in_app")
                    }
                }
            }
        }
    }
    // This runs on every path, cached or not, after the first-ad handling.
    getRemoteData(activity, dataExits.a)
}
