package app.core

import android.util.Log

/** True for null, empty or whitespace-only text. */
fun String?.isEmptyOrBlank(): Boolean = this == null || this.isBlank()

/** Writes this text to the ads log. */
fun String.logAds() {
    Log.d("ConfigAds", this)
}
