/*
 * Accepts an Int and ignores it, for callers that require an (Int) -> Unit.
 */
package app.core

internal object IntValueIgnorerTwo : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // no-op
    }
}
