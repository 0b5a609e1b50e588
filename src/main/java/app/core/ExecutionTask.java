package app.core;

import java.util.concurrent.Executor;

/** A command waiting in a serial executor's queue, with the executor to run it on. */
public final class ExecutionTask {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutionTask(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
