package com.meltato.sdk.common.sdk_ads

/**
 * Shared no-op callback, usable wherever a callback is required but nothing should happen.
 */
internal object EmptyCallback : () -> Unit {
    override fun invoke() {
        // No-op — default callback that does nothing
    }
}
