package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers

/**
 * This runs on the caller's context; remoteDataFetch moves it onto Dispatchers.IO.
 */
suspend fun ConfigAds.remoteConfigFetch(activity: Activity) {
    getAllRemoteConfig(activity)
}
