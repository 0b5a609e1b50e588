/*
 * Wraps an optional Boolean callback as a no-argument function that passes true.
 */
package com.meltato.sdk.common.sdk_ads

class OnSuccessCallback(
    private val callback: ((Boolean) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(true)
    }
}
