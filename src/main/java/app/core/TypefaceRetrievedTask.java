/*
 * Wraps a typeface and its font callback in a Runnable, so delivering the result can be posted to
 * whatever thread runs it.
 */
package app.core;

import android.graphics.Typeface;

/** Hands a retrieved typeface to the font request's callback. */
public final class TypefaceRetrievedTask implements Runnable {
    public final FontResultCallback callback;
    public final Typeface typeface;

    public TypefaceRetrievedTask(FontResultCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
