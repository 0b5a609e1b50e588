package app.core

import android.view.View

internal class RootViewTapActionThree(
    private val holder: RootViewBindingHolder
) : (View) -> Unit {
    /**
     * Hides the binding holder's root whenever invoked.
     */
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
