/*
 * Wraps a Runnable as a coroutine scheduler Task, passing the time value and task context to Task.
 * The context is told when each run ends.
 */
package app.core;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

public final class ScheduledTask extends Task {
    public final Runnable runnable;

    public ScheduledTask(Runnable runnable, long delayMillis, TaskContext taskContext) {
        super(delayMillis, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            // afterTask is in the finally block, so the context is notified even when the runnable
            // throws.
            this.taskContext.afterTask();
        }
    }

    @Override
    public final String toString() {
        // Builds a debug string of the form Task[ClassName@hexAddress, submissionTime,
        // taskContext].
        Runnable runnable = this.runnable;
        String simpleName = runnable.getClass().getSimpleName();
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(simpleName);
        sb.append("@");
        sb.append(DebugStringsKt.getHexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append("]");
        return sb.toString();
    }
}
