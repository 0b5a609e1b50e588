/*
 * On invoke, hides the bound layout's root view and ignores the view passed in.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding

internal class RootViewTapActionFive(
    private val holder: ViewDataBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
