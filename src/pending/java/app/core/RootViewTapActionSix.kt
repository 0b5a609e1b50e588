package app.core

import android.view.View

internal class RootViewTapActionSix(
    private val holder: RootViewBindingHolder
) : (View) -> Unit {
    /**
     * Hides the binding holder's root whenever this runs.
     */
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
