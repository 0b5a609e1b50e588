/*
 * Fires the data-success listener once with true, then clears it.
 */
package com.meltato.sdk.common.sdk_ads

fun ConfigAds.dataSuccessNotifier() {
    onDataGetSuccessListener?.invoke(true)
    onDataGetSuccessListener = null
}
