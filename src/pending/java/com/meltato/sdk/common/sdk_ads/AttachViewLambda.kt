package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.ViewGroup
import app.ads.core.showExitAdOrFallback

internal class AttachViewLambda(
    private val activity: Activity,
    private val group: ViewGroup,
    private val callback: (() -> Unit)?
) : () -> Unit {
    /**
     * Shows the exit ad in group, passing callback wrapped in ExitAdsAttachCallback.
     */
    override fun invoke() {
        val inv = ExitAdsAttachCallback(callback)
        group.showExitAdOrFallback(activity, inv)
    }
}
