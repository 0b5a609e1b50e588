/*
 * Holds two shared Executor instances. One posts each runnable to a Handler on the main looper, so
 * it runs later on the main thread. The other runs it immediately on the calling thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
    public static final DirectExecutor direct = new DirectExecutor();

    static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(@NonNull Runnable runnable) {
            // post always queues the task, even when the caller is already on the main thread, so
            // the task never runs inline here.
            handler.post(runnable);
        }
    }

    static final class DirectExecutor implements Executor {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            runnable.run();
        }
    }
}
