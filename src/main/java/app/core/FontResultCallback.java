package app.core;

import android.graphics.Typeface;

/** Receives the result of a downloadable-font request: the typeface, or the failure code. */
public interface FontResultCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
