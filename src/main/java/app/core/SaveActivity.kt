package app.core

import android.app.Activity

/**
 * The save-as screen's host as [SaveAsFragment] sees it: the result code the fragment finishes it
 * with when the user taps the premium icon, so that the screen that opened it can show the plans.
 */
object SaveActivity {
    const val SAVE_REQ_UPDATE_IAP = Activity.RESULT_FIRST_USER + 1
}
