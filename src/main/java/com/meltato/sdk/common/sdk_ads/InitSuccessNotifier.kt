/*
 * Runs the init-success listener's action once, then clears the listener.
 */
package com.meltato.sdk.common.sdk_ads

fun ConfigAds.initSuccessNotifier() {
    onDataInitSuccessListener?.action?.invoke()
    onDataInitSuccessListener = null
}
