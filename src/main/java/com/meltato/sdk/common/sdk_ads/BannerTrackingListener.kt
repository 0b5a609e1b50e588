/*
 * Turns banner ad callbacks into tracking events through the shared TrackingManager instance.
 * Every event is tagged as a BANNER action with LOAD_ADS, the callback's screen, its typeAds as
 * the source and the script name's value as the key. Overrides a, b, c and f only send one event
 * each, with the statuses CLOSE, IMPRESSION, START_LOAD and CLICKED. Override d also calls the
 * adapter, while e hides views and runs onLoadFail.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.core.AdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager

/** Reports banner lifecycle tracking and toggles visibility side effects. */
internal class BannerTrackingListener(
    private val activity: Activity,
    private val bannerView: View?,
    private val adapter: CustomSDKAdsListenerAdapter?,
    private val rootContainer: ViewGroup,
    private val onLoadFail: () -> Unit,
) : AdsListenerAdapter() {
    override fun a(adsParam: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
        // The activity captured at construction is the tracking context for every event this
        // listener sends, and adsParam goes unused here.
        TrackingManager.instance.trackingAllAds(
            context = activity,
            actionName = ActionAdsName.BANNER,
            statusResult = StatusAdsResult.CLOSE,
            screen = screen,
            actionWithAds = ActionWithAds.LOAD_ADS,
            from = typeAds,
            keyAd = scriptName.value
        )
    }

    override fun b(adsParam: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
        TrackingManager.instance.trackingAllAds(
            context = activity,
            actionName = ActionAdsName.BANNER,
            statusResult = StatusAdsResult.IMPRESSION,
            screen = screen,
            actionWithAds = ActionWithAds.LOAD_ADS,
            from = typeAds,
            keyAd = scriptName.value
        )
    }

    override fun c(adsParam: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
        TrackingManager.instance.trackingAllAds(
            context = activity,
            actionName = ActionAdsName.BANNER,
            statusResult = StatusAdsResult.START_LOAD,
            screen = screen,
            actionWithAds = ActionWithAds.LOAD_ADS,
            from = typeAds,
            keyAd = scriptName.value
        )
    }

    override fun d(param: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
        // Tracking comes first, so the LOADED event is already sent before any view or adapter
        // step runs.
        TrackingManager.instance.trackingAllAds(
            context = activity,
            actionName = ActionAdsName.BANNER,
            statusResult = StatusAdsResult.LOADED,
            screen = screen,
            actionWithAds = ActionWithAds.LOAD_ADS,
            from = typeAds,
            keyAd = scriptName.value
        )
        bannerView?.visibility = View.GONE
        // A null adapter skips only this call; the event and the visibility change have already
        // happened.
        adapter?.onAdsLoaded()
    }

    override fun e(param: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
        // The LOAD_FAIL event is sent before the views are hidden and before onLoadFail runs.
        TrackingManager.instance.trackingAllAds(
            context = activity,
            actionName = ActionAdsName.BANNER,
            statusResult = StatusAdsResult.LOAD_FAIL,
            screen = screen,
            actionWithAds = ActionWithAds.LOAD_ADS,
            from = typeAds,
            keyAd = scriptName.value
        )
        bannerView?.visibility = View.GONE
        // rootContainer is non-null, unlike bannerView, so the whole container collapses on every
        // failure path.
        rootContainer.visibility = View.GONE
        // onLoadFail is not optional, so each failure reaches the caller after the layout is
        // already hidden.
        onLoadFail.invoke()
    }

    override fun f(param: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
        // Clicks are only tracked; no view or adapter state changes here.
        TrackingManager.instance.trackingAllAds(
            context = activity,
            actionName = ActionAdsName.BANNER,
            statusResult = StatusAdsResult.CLICKED,
            screen = screen,
            actionWithAds = ActionWithAds.LOAD_ADS,
            from = typeAds,
            keyAd = scriptName.value
        )

    }

    override fun g(param: String, typeAds: String, screen: String, scriptName: AdsScriptName) {
    }
}
