package app.core;

import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * Immutable tuple that associates a value with the time it was created, as given by
 * {@link SystemClock#uptimeMillis()}.
 *
 * @param <T> The type of the value. Can be a collection type.
 */
public final class Timestamped <T> {

    /**
     * The value represented by this object.
     */
    @NonNull
    public final T value;

    /**
     * Milliseconds since boot, not counting time spent in deep sleep, when the {@link #value}
     * was provided.
     *
     * @see SystemClock#uptimeMillis()
     */
    public final long timestampMillis;

    /**
     * Associate the given {@code value} with the current timestamp.
     *
     * @param value The value to associate with a timestamp.
     */
    public Timestamped(@NonNull final T value) {
        // @NonNull is only an annotation, so a null value is not rejected here.
        this.value = value;
        // Taken once at construction and never updated. Uptime pauses in deep sleep, so gaps
        // between two instances can be shorter than wall-clock time.
        this.timestampMillis = SystemClock.uptimeMillis();
    }
}
