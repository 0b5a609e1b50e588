/*
 * Stateless (View) -> Unit that ignores its view argument and returns immediately.
 */
package app.core

import android.view.View

internal object NoOpViewActionFour : (View) -> Unit {
    override fun invoke(p1: View) {
        // no-op
    }
}
