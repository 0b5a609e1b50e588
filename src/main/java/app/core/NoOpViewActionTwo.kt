/*
 * Stateless action that accepts a view and performs no work.
 */
package app.core

import android.view.View

internal object NoOpViewActionTwo : (View) -> Unit {
    override fun invoke(p1: View) {
        // no-op
    }
}
