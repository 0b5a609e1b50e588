/*
 * Hides the root view of the held binding whenever it is invoked; the view argument is ignored.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding

internal class RootViewTapAction(
    private val holder: ViewDataBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
