/*
 * A (View) -> Unit singleton that ignores the view it receives.
 */
package app.core

import android.view.View

internal object NoOpViewActionThree : (View) -> Unit {
    override fun invoke(p1: View) {
        // no-op
    }
}
