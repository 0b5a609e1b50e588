/*
 * Loads cached ad settings on Dispatchers.IO, then continues on the caller's context to decide how
 * ads start. loadConfigCache fills the two Ref holders, and they are read only after it returns.
 * dataExits picks between running the pending firstLoadAds callback and loading today's default
 * open ad, while openAdsDefault supplies the dated entries. Remote data is requested last on both
 * paths.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

suspend fun ConfigAds.adsConfigInit(
    activity: Activity,
    context: Context,
    dataExits: Ref.BooleanRef,
    openAdsDefault: Ref.ObjectRef<List<OpenAdsDefaultDetails>>,
) = withContext(Dispatchers.IO) {
    // The config load runs on Dispatchers.IO, and the let block runs after it finishes.
    loadConfigCache(activity, context, this@adsConfigInit, dataExits, openAdsDefault)
}.let {
    initActionFirstAds(activity)
    mDataHasCache = dataExits.element
    // The pending callback runs only when cached data exists. The load timer is cancelled first,
    // and the callback is cleared so it fires once.
    if (dataExits.element && firstLoadAds != null) {
        mLoadDataAdsTimer?.cancel()
        firstLoadAds?.invoke()
        firstLoadAds = null
    } else {
        openAdsController?.also { controller ->
            val data: List<OpenAdsDefaultDetails>? = openAdsDefault.element
            if (BaseSdkApplication.getInstance().isInternetAvailable()) {
                val today: String =
                    try {
                        // The pattern must produce the same text as validDate, because an entry is
                        // chosen only when its validDate equals today's formatted date.
                        SimpleDateFormat(AdsConstant.formatDateServer(), Locale.US).format(System.currentTimeMillis())
                    } catch (e: Throwable) {
                        ""
                    }
                // Show the default open ad scheduled for today's date
                data?.find { item -> today == item.validDate }?.let { openAdsDefaultDetails ->
                    val openAdsItemDetails = openAdsDefaultDetails.itemAds.firstOrNull()?.let { itemAd ->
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
                    // If the chosen entry has no itemAds, the AdMob START fallback id is used
                    // instead. Loading is skipped while the controller's timer is active.
                    if (!controller.isTimerActive) {
                        controller.scheduleReset(true)
                        controller.loadAd(activity, openAdsItemDetails, openAdsDefaultDetails, "in_app")
                    }
                }
            }
        }
    }
    getRemoteData(activity, dataExits.element)
}
