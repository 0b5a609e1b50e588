/*
 * Holds the throwable a task completed with, plus a handled flag kept as a volatile int so that
 * HANDLED_UPDATER can change it atomically.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    /**
     * The updater finds the field by name and needs it to be a volatile int, so renaming _handled
     * or changing its type breaks class initialisation.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");

    public final Throwable exception;
    private volatile int _handled;

    public CompletedExceptionally(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled = handled ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getClass().getSimpleName() + "[" + exception + "]";
    }
}
