package com.meltato.sdk.common.sdk_ads

import app.core.AdsEventListener
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.google.android.gms.ads.LoadAdError

/** Forwards load success and failure to the custom adapter. */
internal class AdapterForwardingLoadListener(
    adsParam: String,
    private val adapter: CustomSDKAdsListenerAdapter?,
    actionName: ActionAdsName,
    screen: String,
    scriptName: AdsScriptName,
) : AdsEventListener(adsParam, actionName, screen, scriptName) {

    /**
     * Base handling in super.onAdBannerFailed runs first, then the adapter hears of the failure. A null adapter
     * skips only the forward.
     */
    override fun onAdBannerFailed(param: String, typeAds: String, error: LoadAdError?, showLog: Boolean) {
        super.onAdBannerFailed(param, typeAds, error, showLog)
        adapter?.onAdsLoadFail()
    }

    /**
     * The same order holds for success: super.onAdLoadSuccess, then onAdsLoaded on the adapter if one was given.
     */
    override fun onAdLoadSuccess(param: String, typeAds: String, showLog: Boolean) {
        super.onAdLoadSuccess(param, typeAds, showLog)
        adapter?.onAdsLoaded()
    }
}
