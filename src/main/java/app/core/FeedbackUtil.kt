package app.core

import android.content.Context

/**
 * Opens the feedback form; the chosen reason is handed on together with the given text.
 */
object FeedbackUtil {
    @JvmStatic
    fun sendFeedback(context: Context, text: String) {
        FeedbackDialog(context) { reason -> AnalyticsLogger.logEvent(context, "Feedback", if (text.isEmpty()) reason else "$reason: $text") }.show()
    }
}
