package app.core

import android.view.View

internal class RootViewTapActionFive(
    private val holder: RootViewBindingHolder
) : (View) -> Unit {
    /**
     * Every invocation hides the binding holder's root view.
     */
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
