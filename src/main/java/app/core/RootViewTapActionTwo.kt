/*
 * Invoking it hides the root of the held binding; the passed view is unused.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding

internal class RootViewTapActionTwo(
    private val holder: ViewDataBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
