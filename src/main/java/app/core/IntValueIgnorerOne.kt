/*
 * An (Int) -> Unit singleton that discards whatever value it receives.
 */
package app.core

internal object IntValueIgnorerOne : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // no-op
    }
}
