/*
 * Does the follow-up work after the first ad fails: posts fail tracking to the main thread, then
 * validates cached ads, may check for an app update and refreshes the cache.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirstAdsFailTask(
    private val requestedAtMs: Long,
    private val ads: BaseSdkController,
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        ads.mConfigUiScope.launch(
            Dispatchers.Main,
            block = { showFailTracking(requestedAtMs, activity) }
        )
        // Exceptions from cache validation are swallowed so the update checks still run; without
        // an activity the app context is used.
        runCatching {
            ads.validCacheAds(
                activity
                    ?: BaseSdkApplication.getAppContext()
            )
        }

        if (ads.mEnableAutoUpdate) {
            ads.checkUpdateApp(callback = { // no-op
            })
        }
        activity?.let {
            ads.checkUpdateCache(
                it,
                true
            )
        }
    }
}
