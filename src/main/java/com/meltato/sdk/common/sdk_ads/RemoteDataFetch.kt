/*
 * Fetches all remote config on Dispatchers.IO, then clears onFetchConfig and runs any pending
 * firstLoadAds callback once, clearing it afterwards.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ConfigAds.remoteDataFetch(activity: Activity) {
    withContext(Dispatchers.IO) {
        remoteConfigFetch(activity)
    }
    onFetchConfig = false
    firstLoadAds?.also {
        it.invoke()
        firstLoadAds = null
    }
}
