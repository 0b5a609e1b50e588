/*
 * Does nothing when invoked; it only fills a (View) -> Unit slot.
 */
package app.core

import android.view.View

internal object NoOpViewActionSix : (View) -> Unit {
    override fun invoke(p1: View) {
        // no-op
    }
}
