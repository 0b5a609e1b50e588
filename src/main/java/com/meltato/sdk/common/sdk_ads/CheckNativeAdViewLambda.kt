/*
 * Shows the cached exit native ad in the group only when the controller holds an exit-app AdMob
 * view. Otherwise the optional callback runs immediately.
 */
package com.meltato.sdk.common.sdk_ads

import android.view.ViewGroup
import app.core.NativeAdsController
import java.util.ArrayList

internal class CheckNativeAdViewLambda(
    private val controller: BaseSdkController,
    private val group: ViewGroup,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (controller.mAdMobViewExitApp != null) {
            ArrayList<Any>()
            NativeAdsController.showCachedExitAd(group) { callback?.invoke() }
        } else {
            callback?.invoke()
        }
    }
}
