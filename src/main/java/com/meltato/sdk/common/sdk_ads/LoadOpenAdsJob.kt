/*
 * Picks which open ad to load for the tracked screen and starts loading it through the open-ads
 * controller. Nothing happens unless stored open-ad data and a controller exist, the internet is
 * available and the controller's timer is inactive. A MAX start entry loads through the MAX
 * manager and then AdMob. Otherwise the stored data's expiry date chooses between AdMob's
 * first-load call and today's entry from the default list. Each loading path records the network
 * it used on the controller.
 */
package com.meltato.sdk.common.sdk_ads

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoadOpenAdsJob(
    private val ads: ConfigAds,
    private val context: Context,
    private val trackingScreen: String,
) {

    suspend fun run() {
        // Read open ad details and default list
        val openAds = ads.mRepository?.getOpenAdsDto()
        // Uses the START-screen entry, or an AdMob entry built from otherOpenAds.idAds when the
        // stored list has none.
        val startAds = openAds?.itemAds?.firstOrNull { ScreenAds.START.value == it.screenName } ?: OpenAdsItemDetails(
            true,
            AdsName.AD_MOB.value,
            ads.otherOpenAds.idAds,
            ScreenAds.START.value,
        )
        val openAdsDefaultList = ads.mRepository?.getAllOpenDefault()

        openAds?.let { openAdsLocal ->
            ads.openAdsController?.let { openAdsControllerLocal ->
                val isOpenAd = trackingScreen
                if (BaseSdkApplication.getSdkApplication().isInternetAvailable()) {
                    // While the timer is active, this run loads nothing.
                    if (!openAdsControllerLocal.isTimerActive) {
                        openAdsControllerLocal.scheduleReset(true)
                        if (startAds.adsName == AdsName.AD_MAX.value) {
                            openAdsControllerLocal.maxManager?.loadAds(startAds.idAds, isOpenAd, false)
                            openAdsControllerLocal.adsNetwork = AdsName.AD_MAX.value
                            // After the MAX request, the AdMob ad is loaded too, while adsNetwork
                            // records MAX.
                            openAdsControllerLocal.loadAdmobAd()
                        } else {
                            var expiredDate = Date()
                            runCatching {
                                val sdf = SimpleDateFormat(AdsConstant.formatDateServer(), Locale.US)
                                val dateString: String? = openAdsLocal.expiredDate
                                // A null or unparsable string throws inside runCatching, so the
                                // date stays at now.
                                expiredDate = sdf.parse(dateString) ?: Date()
                            }
                            // One day is added, so data expiring on day D counts as live until
                            // midnight of D+1. If the text could not be parsed, the date becomes
                            // now plus one day, which is still in the future, so the else branch
                            // at the end is taken.
                            runCatching {
                                val calendar = Calendar.getInstance()
                                calendar.time = expiredDate
                                calendar.add(Calendar.DATE, 1)
                                expiredDate = calendar.time
                            }

                            // Once the configured open ads have expired, fall back to the defaults valid today
                            if (!openAdsLocal.expiredDate.isNullOrBlank() && !expiredDate.after(Date())) {
                                // Today is formatted with the same server pattern so it can be
                                // matched by string equality against each default's validDate.
                                var sdfTime = ""
                                runCatching {
                                    sdfTime = SimpleDateFormat(
                                        AdsConstant.formatDateServer(),
                                        Locale.US
                                    ).format(
                                        System.currentTimeMillis()
                                    ) ?: ""
                                }
                                val openAdsDefault: OpenAdsDefaultDetails? =
                                    openAdsDefaultList?.firstOrNull { sdfTime == it.validDate }

                                // No default for today, or one with no items, falls back to the
                                // same first-load call used for unexpired data.
                                if (openAdsDefault == null || openAdsDefault.itemAds.isEmpty()) {
                                    openAdsControllerLocal.admobManager?.let { manager ->
                                        manager.loadFirstAds(
                                            context,
                                            startAds.idAds,
                                            openAdsLocal,
                                            false,
                                            isOpenAd,
                                            manager.listener
                                        )
                                    }
                                    openAdsControllerLocal.adsNetwork = AdsName.AD_MOB.value
                                } else {
                                    val item = openAdsDefault.itemAds.firstOrNull()
                                    val findAds = if (item != null) {
                                        // Combines the first item's id with the default entry's
                                        // network name and an empty screen name.
                                        OpenAdsItemDetails(
                                            true,
                                            openAdsDefault.adsName,
                                            item.idAds,
                                            "",
                                        )
                                    } else {
                                        OpenAdsItemDetails(
                                            true,
                                            AdsName.AD_MOB.value,
                                            BaseSdkController.getInstance().otherOpenAds.idAds,
                                            ScreenAds.START.value,
                                        )
                                    }
                                    // loadAd receives both the chosen item and the whole default
                                    // entry for today.
                                    openAdsControllerLocal.loadAd(
                                        context,
                                        findAds,
                                        openAdsDefault,
                                        isOpenAd
                                    )
                                    openAdsControllerLocal.adsNetwork = AdsName.AD_MOB.value
                                }
                            } else {
                                // Data with no expiry date, or one not yet passed, loads the START
                                // ad through AdMob's first-load call.
                                openAdsControllerLocal.admobManager?.let { manager ->
                                    manager.loadFirstAds(
                                        context,
                                        startAds.idAds,
                                        openAdsLocal,
                                        false,
                                        isOpenAd,
                                        manager.listener
                                    )
                                }
                                openAdsControllerLocal.adsNetwork = AdsName.AD_MOB.value
                            }
                        }
                    }
                }
            }
        }
    }
}
