/*
 * Stateless no-op () -> Unit, passed where a completion callback is mandatory.
 */
package com.meltato.sdk.common.sdk_ads

internal object EmptyUnitFunction : () -> Unit {
    override fun invoke() {}
}
