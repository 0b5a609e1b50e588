/*
 * Runs the stored data-init listener action once, then clears the listener.
 */
package com.meltato.sdk.common.sdk_ads

internal class DataInitSuccessNotifier(
    private val ads: ConfigAds,
) {
    operator fun invoke() {
        ads.onDataInitSuccessListener?.action?.invoke()
        ads.onDataInitSuccessListener = null
    }
}
