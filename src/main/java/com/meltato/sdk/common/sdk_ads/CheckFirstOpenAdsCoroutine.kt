/*
 * Shows the start-screen open ad. The priority item comes from the controller's repository for the
 * START screen, and the controller's other open-ad id is the fallback.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds

/**
 * Coroutine block for [BaseSdkController.checkShowFirstOpenAds].
 */
internal class CheckFirstOpenAdsCoroutine(
    private val controller: BaseSdkController,
    private val activity: Activity,
    private val listener: CommonAdsListener
) {

    suspend fun run() {
        // The AdMob fallback item is used both when mRepository is null and when it has no item
        // for START.
        val priority = controller.mRepository?.getOpenAdsItemDto(ScreenAds.START.value)
            ?: OpenAdsItemDetails(
                true, AdsName.AD_MOB.value, controller.otherOpenAds.idAds, ScreenAds.START.value
            )
        // With a null openAdsController nothing is shown, and the listener is never called.
        controller.openAdsController?.showOpenAd(
            activity,
            1000L,
            "start_app",
            priority,
            ShowOpenAdsListenerForwarder(listener),
            EmptyUnitFunction
        )
    }
}
