/*
 * Handles the shown ad's priority by launching timing tracking without waiting for it, then
 * running the controller's cache checks and, when auto-update is enabled, an app update check.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs once the first-open ad has been shown: reports timing and refreshes cached ads.
class FirstAdShownCallback(
    private val startTime: Long,
    private val controller: BaseSdkController,
    private val activity: Activity?
) : (Int) -> Unit {
    override fun invoke(adPriority: Int) {
        // Launched, not awaited, so the controller calls below start before the tracking finishes.
        controller.mConfigUiScope.launch(Dispatchers.Main) {
            showedTracking(startTime, activity, adPriority)
        }
        // Exceptions are swallowed, and a null activity falls back to the application context.
        runCatching { controller.validCacheAds(activity ?: BaseSdkApplication.getAppContext()) }
        if (controller.mEnableAutoUpdate) {
            controller.checkUpdateApp(callback = { NoOpBooleanListener.INSTANCE.invoke(it) })
        }
        if (activity != null) {
            controller.checkUpdateCache(activity, true)
        }
    }
}
