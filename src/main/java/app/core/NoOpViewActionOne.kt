/*
 * A (View) -> Unit singleton whose invoke has an empty body.
 */
package app.core

import android.view.View

object NoOpViewActionOne : (View) -> Unit {
    override fun invoke(p1: View) {}
}
