package app.core

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells the listener when the soft keyboard appears or goes, judged by how much of the root view
 * the window still shows.
 */
class KeyboardLayoutListener(
    private val rootView: View,
    private val listener: BaseBindingActivity.OnVisibilityChangedListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var wasVisible = false

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val height = rootView.rootView.height
        // A keyboard covers more than a quarter of the screen.
        val visible = height > 0 && height - visibleFrame.bottom > height / 4
        if (visible != wasVisible) {
            wasVisible = visible
            listener.onVisibilityChanged(visible)
        }
    }
}
