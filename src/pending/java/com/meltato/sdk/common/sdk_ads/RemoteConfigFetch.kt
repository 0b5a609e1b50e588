package com.meltato.sdk.common.sdk_ads

import android.app.Activity

/**
 * This runs on the caller's context; remoteDataFetch moves it onto jt0.a_5.
 */
suspend fun ConfigAds.remoteConfigFetch(activity: Activity) {
    getAllRemoteConfig(activity)
}
