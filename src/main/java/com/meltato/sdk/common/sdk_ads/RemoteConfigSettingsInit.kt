/*
 * Configures Firebase Remote Config so that fetched values are reused for up to 600 seconds, and
 * each fetch times out after 8 seconds.
 */
package com.meltato.sdk.common.sdk_ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(600L)
        builder.setFetchTimeoutInSeconds(8L)
    }
}
