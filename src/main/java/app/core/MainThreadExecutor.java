package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Single-instance Executor that never runs a runnable inline; it posts each one to the shared
 * main-looper handler.
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(@NonNull Runnable runnable) {
        MainLooperHolder.getInstance().handler.post(runnable);
    }
}
