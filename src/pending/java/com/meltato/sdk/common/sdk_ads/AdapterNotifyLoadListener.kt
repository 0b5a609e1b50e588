package com.meltato.sdk.common.sdk_ads

import app.core.AdsEventListener
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.google.android.gms.ads.LoadAdError

/** Forwards load success and failure to the custom adapter. */
internal class AdapterNotifyLoadListener(
    adsParam: String,
    private val adapter: CustomSDKAdsListenerAdapter?,
    actionName: ActionAdsName,
    screen: String,
    scriptName: AdsScriptName,
) : AdsEventListener(adsParam, actionName, screen, scriptName) {

    /**
     * Base handling in super.c runs first, then the adapter hears of the failure. A null adapter
     * skips only the forward.
     */
    override fun c(param: String, typeAds: String, error: LoadAdError?, showLog: Boolean) {
        super.c(param, typeAds, error, showLog)
        adapter?.onAdsLoadFail()
    }

    /**
     * The same order holds for success: super.e, then onAdsLoaded on the adapter if one was given.
     */
    override fun e(param: String, typeAds: String, showLog: Boolean) {
        super.e(param, typeAds, showLog)
        adapter?.onAdsLoaded()
    }
}
