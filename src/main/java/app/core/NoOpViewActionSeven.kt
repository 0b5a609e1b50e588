/*
 * A (View) -> Unit singleton that leaves the given view untouched.
 */
package app.core

import android.view.View

internal object NoOpViewActionSeven : (View) -> Unit {
    override fun invoke(p1: View) {
        // no-op
    }
}
