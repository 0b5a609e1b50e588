/*
 * Shared no-op callback object that returns Unit wherever () -> Unit is required.
 */
package com.meltato.sdk.common.sdk_ads

internal object DefaultUnitFunction : () -> Unit {
    override fun invoke(): Unit = Unit
}
