/*
 * Runs the base failure handling, then has the controller load a backup native ad using the
 * activity, container, layout type and screen stored at construction. Success goes to the non-null
 * LoadFailListener after the base success handling.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.ViewGroup
import app.core.AdsEventListener
import com.meltato.sdk.common.sdk_ads.BaseSdkController.LoadFailListener
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.google.android.gms.ads.LoadAdError

/** Hooks back-up native loading when the primary native request fails. */
internal class NativeBackupLoadListenerD(
    private val param: String,
    private val controller: BaseSdkController,
    private val activity: Activity,
    private val container: ViewGroup,
    private val type: AdsLayoutType,
    private val screen: String,
    private val showLog: Boolean,
    private val onNavigatingListener: LoadFailListener,
    actionName: ActionAdsName,
    screen1: String,
    scriptName: AdsScriptName
) : AdsEventListener(param, actionName, screen1, scriptName) {
    override fun onAdBannerFailed(param: String, typeAds: String, error: LoadAdError?, showLog: Boolean) {
        super.onAdBannerFailed(param, typeAds, error, showLog)
        // The backup request ignores the callback's param and showLog and uses the stored ones. A
        // listener built with showLog true passes true even if the failure arrives with false. The
        // screen field is sent here, while screen1 went to the base class.
        controller.loadBackupNativeAds(
            activity, container, type, screen, this.param, this.showLog, onNavigatingListener
        )
    }

    override fun onAdLoadSuccess(param: String, typeAds: String, showLog: Boolean) {
        super.onAdLoadSuccess(param, typeAds, showLog)
        onNavigatingListener.onAdsLoaded()
    }
}
