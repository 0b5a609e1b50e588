/*
 * Reports a START_APP_TIME event for a shown ad, carrying elapsed time, network type, ad priority,
 * SHOWED action and available RAM. FirstAdShownCallback launches it on the main dispatcher, and
 * the memory lookup is moved to Dispatchers.Default.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.app.ActivityManager
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showedTracking(startTime: Long, activity: Activity?, adsPriority: Int) {
    // Measured when the coroutine starts, so dispatch delay adds to ads_time.
    val timeWaitShowAds = System.currentTimeMillis() - startTime
    var memory: ActivityManager.MemoryInfo? = null
    withContext(Dispatchers.Default) {
        // A failed lookup leaves memory null, so current_ram becomes "0" rather than failing the
        // event.
        runCatching { memory = UtilsAds.getMemoryDetail(activity) }
    }
    // Any exception while building or sending the event is swallowed.
    runCatching {
        TrackingManager.instance.trackingAllApp(
            activity, TrackingEventName.START_APP_TIME.value,
            Pair("ads_time", timeWaitShowAds.toString()),
            Pair(
                "network_type",
                BaseSdkApplication.getInstance().getMSDKNetworkType().value
            ),
            Pair("ads_priority", adsPriority.toString()),
            Pair("action_ads", StatusAdsResult.SHOWED.value),
            Pair("current_ram", (memory?.availMem ?: 0L).toString())
        )
    }
}
