package app.core

import android.app.Dialog

/**
 * Keyboard visibility of the host activity, handed to a dialog that is up (ShowListener, index 3):
 * when the keyboard goes away, the dialog's focused field gives up its focus.
 */
class DialogKeyboardListener(private val dialog: Dialog) : BaseBindingActivity.OnVisibilityChangedListener {
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            dialog.currentFocus?.clearFocus()
        }
    }
}
