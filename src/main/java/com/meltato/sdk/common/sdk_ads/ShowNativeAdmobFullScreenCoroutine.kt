/*
 * Displays the first preloaded full-screen AdMob native ad in the optional view, then removes it
 * from the controller's cache so it is not shown twice. Success or failure goes to the optional
 * adapter. A showed event is tracked before the view is filled, and loadAfterShow requests new
 * loads afterwards.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdmobFullScreenView
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds

/**
 * Coroutine block for [BaseSdkController.showNativeAdmobFullScreen].
 */
internal class ShowNativeAdmobFullScreenCoroutine(
    private val activity: Activity,
    private val controller: BaseSdkController,
    private val view: NativeAdmobFullScreenView?,
    private val screen: String,
    private val loadAfterShow: Boolean,
    private val adapter: CustomSDKAdsListenerAdapter?
) {

    fun run() {
        // Both load eligibility and a non-empty cache are needed; otherwise onAdsLoadFail is
        // reported.
        if (UtilsAds.checkHasLoadAds(activity) && controller.mNativeAdModFullScreen.loadedAds.isNotEmpty()) {
            val list = controller.mNativeAdModFullScreen.loadedAds
            if (UtilsAds.checkHasLoadAds(activity) && list.isNotEmpty()) {
                val event = list.firstOrNull()
                if (event != null) {
                    TrackingManager.instance.trackingAllAds(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.SHOWED,
                        screen,
                        ActionWithAds.SHOW_ADS,
                        Pair("ads_name", AdsName.AD_MOB.value),
                        Pair("script_name", AdsScriptName.NATIVE_FULL_ADMOB_NORMAL.value)
                    )
                    // The entry's two components go to the view unchanged. With a null view, the
                    // ad is still consumed and reported as loaded.
                    view?.setupAdsView(event.component1(), event.component2())
                    list.remove(event)
                    adapter?.onAdsLoaded()
                } else {
                    adapter?.onAdsLoadFail()
                }
            } else {
                adapter?.onAdsLoadFail()
            }
            // With loadAfterShow and a non-empty cache, two reloads run: the cache's
            // loadFullScreenAd and then the controller's loadNativeAdmobFullScreen. Otherwise only
            // the latter runs.
            if (loadAfterShow) {
                controller.mNativeAdModFullScreen.loadFullScreenAd(activity, screen, null)
            }
        } else {
            adapter?.onAdsLoadFail()
        }
        if (loadAfterShow) {
            controller.loadNativeAdmobFullScreen(activity, screen, screen, null)
        }
    }
}
