package app.core;

import android.os.Handler;

/**
 * A handler that an ElapsedClock made for one looper.
 */
public final class LooperHandlerWrapper {
    public final Handler handler;

    public LooperHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
