/*
 * Each call hides the held binding's root view; the argument is not read.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding

internal class RootViewTapActionSix(
    private val holder: ViewDataBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
