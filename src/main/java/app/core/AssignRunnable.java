/*
 * Captures a holder and a value, and writes the value into the holder's field when run, on
 * whatever thread runs it.
 */
package app.core;

public final class AssignRunnable implements Runnable {
    public final ValueStore.ValueHolder holder;
    public final Object value;

    public AssignRunnable(ValueStore.ValueHolder holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        holder.value = value;
    }
}
