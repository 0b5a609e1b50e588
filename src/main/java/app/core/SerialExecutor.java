/*
 * Runs submitted commands one at a time, even when they target different executors. execute starts
 * a command at once when nothing is running; otherwise it queues the command with its executor.
 * scheduleNext submits the oldest queued pair, or clears running once the queue is empty. running
 * and the queue are changed only while holding lock.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public final class SerialExecutor {
  public boolean running;
  public final Object lock = new Object();
  public final ArrayDeque tasks = new ArrayDeque<>();
  public final AtomicReference pendingRef = new AtomicReference<>();

  @KeepForSdk
  public final void execute(@NonNull Runnable command, @NonNull Executor executor) {
    synchronized (lock) {
        if (running) {
            tasks.add(new ExecutionTask(executor, command));
            return;
        }
        running = true;
    }
    Runnable SerialTask =  new SerialTask(6, this, command);

    try {
      executor.execute(SerialTask);
    } catch (RejectedExecutionException rejected) {
      scheduleNext();
    }
  }

  public final void scheduleNext() {
    ExecutionTask nextTask;
    synchronized (lock) {
        if (tasks.isEmpty()) {
            running = false;
            return;
        }
        nextTask = (ExecutionTask) tasks.remove();
    }
   final Executor executor =  nextTask.executor;
   final Runnable runnable = nextTask.runnable;

        Runnable SerialTask =  new SerialTask(6, this,runnable);
        try {
          executor.execute(SerialTask);
        } catch (RejectedExecutionException rejected) {
          // Each rejection removes one task before recursing, so the recursion ends at the latest
          // when the queue is empty.
          scheduleNext();
        }
  }

}
