/*
 * Hides the root of the held binding each time it is called, whatever view is passed.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding

internal class RootViewTapActionFour(
    private val holder: ViewDataBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
