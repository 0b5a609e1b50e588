/*
 * A (View) -> Unit singleton that does nothing with the view passed in.
 */
package app.core

import android.view.View

internal object NoOpViewActionFive : (View) -> Unit {
    override fun invoke(p1: View) {
        // no-op
    }
}
