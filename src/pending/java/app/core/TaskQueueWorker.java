/*
 * Drains a TaskExecutor2's queue on a pool thread: it takes the next task under the queue's lock,
 * runs it outside the lock, and loops until nextTask returns null. When FINE logging is on, each
 * run is timed and logged as started, finished or failed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.logging.Level;

public final class TaskQueueWorker implements Runnable {

    public final TaskExecutor2 queue;

    public TaskQueueWorker(TaskExecutor2 executor) {
        queue = executor;
    }

    @Override
    public final void run() {
        for (;;) {
            final CancellableTask2 task;
            // Only the fetch holds the lock, so other threads can reach the queue while a task
            // runs.
            synchronized (queue) {
                task = queue.nextTask();
            }
            if (task == null) {
                return;
            }

            final TaskInfo taskInfo = task.info;
            Intrinsics.checkNotNull(taskInfo);
            final TaskExecutor2 queue = this.queue;
            // Read once per task so the start and end logs agree; when it is false, startNs stays
            // -1 and is never used.
            final boolean loggingEnabled = TaskExecutor2.logger.isLoggable(Level.FINE);
            final long startNs;
            if (loggingEnabled) {
                startNs = taskInfo.owner.clock.nanoTime();
                BitmapUtils.log(task, taskInfo, "starting");
            } else {
                startNs = -1L;
            }
            try {
                try {
                    TaskExecutor2.runTask(queue, task);
                } catch (Throwable e) {
                    // Let another runner continue with the queue before rethrowing
                    queue.pool.execute(this);
                    throw e;
                }
            } catch (Throwable t) {
                if (loggingEnabled) {
                    BitmapUtils.log(task, taskInfo, Intrinsics.stringPlus("failed a run in ", BitmapUtils.formatDuration(taskInfo.owner.clock.nanoTime() - startNs)));
                }
                // Rethrowing ends this worker's loop; the copy of this runnable submitted to the
                // pool goes on draining the queue.
                throw t;
            }
            if (loggingEnabled) {
                BitmapUtils.log(task, taskInfo, Intrinsics.stringPlus("finished run in ", BitmapUtils.formatDuration(taskInfo.owner.clock.nanoTime() - startNs)));
            }
        }
    }
}
