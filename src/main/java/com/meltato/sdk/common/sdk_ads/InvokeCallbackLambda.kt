/*
 * Wraps a nullable callback as a () -> Unit that does nothing when null.
 */
package com.meltato.sdk.common.sdk_ads

internal class InvokeCallbackLambda(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
