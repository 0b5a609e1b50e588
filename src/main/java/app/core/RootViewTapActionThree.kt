/*
 * Hides the held binding's root view on every call and never reads the view argument.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding

internal class RootViewTapActionThree(
    private val holder: ViewDataBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
