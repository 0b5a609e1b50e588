package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * A source of real time for the playback trackers, and of handlers on a given looper.
 */
public interface ElapsedClock {
    /** Milliseconds since boot, deep sleep included. */
    long elapsedRealtime();

    /** Milliseconds since boot, deep sleep not counted. */
    long uptimeMillis();

    /** Called when the thread that uses this clock is about to wait. */
    void onIdle();

    /** A handler on looper that hands its messages to callback (when one is given). */
    LooperHandlerWrapper createHandlerWrapper(Looper looper, @Nullable Handler.Callback callback);
}
