/*
 * Calls ads.getAllRemoteConfig on the IO dispatcher and suspends the caller until it returns.
 */
package com.meltato.sdk.common.sdk_ads

import android.content.Context
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CheckUpdateCacheJob(
    private val ads: ConfigAds,
    private val context: Context,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ads.getAllRemoteConfig(context)
        }
    }
}
