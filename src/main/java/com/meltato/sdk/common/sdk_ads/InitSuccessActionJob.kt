/*
 * Fires the stored init-success action, then clears the listener so it fires once.
 */
package com.meltato.sdk.common.sdk_ads

class InitSuccessActionJob(
    private val ads: ConfigAds,
) {
    fun run() {
        ads.onDataInitSuccessListener?.action?.invoke()
        ads.onDataInitSuccessListener = null
    }
}
