package app.core;

/**
 * Holders for values that another thread sets (see AssignRunnable).
 */
public final class ValueStore {
    private ValueStore() {
    }

    /** One mutable slot; AssignRunnable writes it on the thread that runs it. */
    public static final class ValueHolder {
        public volatile Object value;
    }
}
