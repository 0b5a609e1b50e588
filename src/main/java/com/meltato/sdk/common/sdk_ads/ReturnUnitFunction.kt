/*
 * Stateless function object that ignores its call and returns Unit.
 */
package com.meltato.sdk.common.sdk_ads

internal object ReturnUnitFunction : () -> Unit {
    override fun invoke(): Unit = Unit
}
