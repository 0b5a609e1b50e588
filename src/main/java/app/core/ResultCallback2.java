/*
 * Abstract callback with an error path and a result path that takes an untyped value.
 */
package app.core;

import android.annotation.SuppressLint;

public abstract class ResultCallback2<I> {
    public abstract void onError();

    public abstract void onResult(@SuppressLint("UnknownNullness") final Object value);
}
