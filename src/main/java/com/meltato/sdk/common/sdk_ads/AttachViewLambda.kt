package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.ViewGroup
import app.core.FanNativeAdHelper

internal class AttachViewLambda(
    private val activity: Activity,
    private val group: ViewGroup,
    private val callback: (() -> Unit)?
) : () -> Unit {
    /**
     * Shows the exit ad in group; callback runs when there is none to show.
     */
    override fun invoke() {
        FanNativeAdHelper.showExitAdOrFallback(group, activity) { callback?.invoke() }
    }
}
