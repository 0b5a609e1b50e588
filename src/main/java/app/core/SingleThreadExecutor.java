package app.core;

import java.util.concurrent.Executor;

/** Runs tasks on the one thread of the executor it wraps. */
public final class SingleThreadExecutor implements Executor {
    public final Executor delegate;

    public SingleThreadExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
