package app.core;

import androidx.annotation.Nullable;

/**
 * The outcome of a background task: either a value or the exception that stopped it.
 */
public final class TaskResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable exception;

    public TaskResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.exception = exception;
        this.value = null;
    }

    @Nullable
    public V getResult() {
        return value;
    }
}
