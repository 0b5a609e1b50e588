package app.core

import android.view.View

internal class RootViewTapActionFour(
    private val holder: RootViewHolder
) : (View) -> Unit {
    /**
     * Hides the holder's root on any invocation.
     */
    override fun invoke(v: View) {
        ViewUtils.hide(holder.root)
    }
}
