package app.core

import android.app.Activity

/**
 * Closes a start screen once it has handed on to the next one.
 */
fun Activity.runOnMain() {
    runOnUiThread { finish() }
}
