package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import app.core.jt0
import kotlinx.coroutines.withContext

suspend fun ConfigAds.remoteDataFetch(activity: Activity) {
    withContext(jt0.a_5) {
        remoteConfigFetch(activity)
    }
    // The flag is cleared only after the fetch returns, and then the pending first-load action
    // runs once.
    onFetchConfig = false
    firstLoadAds?.also {
        it.invoke()
        firstLoadAds = null
    }
}
