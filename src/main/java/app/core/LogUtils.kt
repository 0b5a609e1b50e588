package app.core

import android.util.Log

/** The SDK's debug log: each call writes its message parts, joined by spaces, under one tag. */
object LogUtils {
    private const val TAG = "sdk_ads_tag"

    @JvmStatic
    fun log(vararg message: Any?) {
        Log.d(TAG, message.joinToString(" "))
    }

    @JvmStatic
    fun logInfo(vararg message: Any?) {
        Log.i(TAG, message.joinToString(" "))
    }

    @JvmStatic
    fun logError(vararg message: Any?) {
        Log.e(TAG, message.joinToString(" "))
    }
}
