package app.core

import android.util.Log

/**
 * Logs a purchase token in pieces of at most [maxLength] characters, so a long token is not cut
 * by the log line limit.
 */
object PurchaseTokenTracker {
    private const val TAG = "PurchaseToken"

    @JvmStatic
    fun track(maxLength: Int, token: String) {
        token.chunked(maxLength.coerceAtLeast(1)).forEachIndexed { index, part ->
            Log.i(TAG, "part ${index + 1}: $part")
        }
    }
}
