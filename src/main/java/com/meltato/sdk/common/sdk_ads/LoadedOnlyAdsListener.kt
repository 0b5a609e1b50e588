/*
 * Passes load events to the base AdsEventListener and tells the optional adapter only about
 * successful loads. A failure never reaches the adapter, and a null adapter leaves only the base
 * handling.
 */
package com.meltato.sdk.common.sdk_ads

import app.core.AdsEventListener
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.google.android.gms.ads.LoadAdError

/** Forwards only load success to the custom adapter. */
internal class LoadedOnlyAdsListener(
    adsParam: String,
    private val adapter: CustomSDKAdsListenerAdapter?,
    actionName: ActionAdsName,
    screen: String,
    scriptName: AdsScriptName,
) : AdsEventListener(adsParam, actionName, screen, scriptName) {

    /**
     * A bare call to super, so a failed load gets the base handling and nothing more.
     */
    override fun onAdBannerFailed(param: String, typeAds: String, error: LoadAdError?, showLog: Boolean) {
        super.onAdBannerFailed(param, typeAds, error, showLog)
    }

    override fun onAdLoadSuccess(param: String, typeAds: String, showLog: Boolean) {
        super.onAdLoadSuccess(param, typeAds, showLog)
        adapter?.onAdsLoaded()
    }
}
