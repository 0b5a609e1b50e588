/*
 * A shared thread factory whose threads are all named "background" and drop to background priority
 * before running the given task.
 */
package app.core;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes the background threads of single-thread executors, at background priority. */
public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    private BackgroundThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            // The priority is set inside the new thread because this call changes the priority of
            // the calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "background");
    }
}
