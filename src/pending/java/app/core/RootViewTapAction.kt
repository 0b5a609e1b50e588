package app.core

import android.view.View

internal class RootViewTapAction(
    private val holder: RootViewHolder
) : (View) -> Unit {
    /**
     * Any tap hides the holder's root view, whichever view was tapped.
     */
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
