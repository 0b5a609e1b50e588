/*
 * Returns a new Handler bound to the main looper on every call.
 */
package com.meltato.sdk.common.sdk_ads

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
