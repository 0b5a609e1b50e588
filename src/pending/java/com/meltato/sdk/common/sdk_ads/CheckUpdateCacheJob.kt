package com.meltato.sdk.common.sdk_ads

import android.content.Context
import app.core.jt0
import kotlinx.coroutines.withContext

class CheckUpdateCacheJob(
    private val ads: ConfigAds,
    private val context: Context,
) {
    /**
     * The suspension lasts until getAllRemoteConfig returns on the context given to withContext.
     */
    suspend fun run() {
        withContext(jt0.a_5) {
            ads.getAllRemoteConfig(context)
        }
    }
}
