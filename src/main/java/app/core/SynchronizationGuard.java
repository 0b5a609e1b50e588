package app.core;

/** Work run while a store holds its lock. */
public final class SynchronizationGuard {
    private SynchronizationGuard() {
    }

    /** One piece of work inside the lock; returns its result. */
    public interface CriticalSection {
        Object execute();
    }
}
