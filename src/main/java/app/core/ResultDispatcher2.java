/*
 * Delivers a finished LazyResult. A non-null value goes to the static notifyListeners. Otherwise
 * the exception goes to each listener, or to a warning log when there are none. Nothing happens
 * while the result is still null.
 */
package app.core;

import java.util.ArrayList;

/**
 * Notifies the success or failure listeners of a {@link LazyResult}.
 */
public final class ResultDispatcher2 implements Runnable {
    public final LazyResult target;

    public ResultDispatcher2(LazyResult target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (target.result == null) {
            return;
        }

        TaskResult result = target.result;
        // A non-null value takes precedence, so an exception stored alongside it is never
        // delivered here.
        if (result.value != null) {
            LazyResult.notifyListeners(target, result.value);
        } else {
            Throwable exception = result.exception;
            // Failure listeners run while the target's lock is held.
            synchronized (target) {
                // Copy so listeners can be changed while they are notified.
                ArrayList<ResultListener> listeners = new ArrayList<>(target.listeners);
                if (listeners.isEmpty()) {
                    com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                } else {
                    for (ResultListener listener : listeners) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
}
