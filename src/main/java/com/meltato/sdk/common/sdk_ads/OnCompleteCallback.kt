/*
 * Adapts an optional Boolean callback into a no-argument function that reports true.
 */
package com.meltato.sdk.common.sdk_ads

class OnCompleteCallback(
    private val callback: ((Boolean) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(true)
    }
}
