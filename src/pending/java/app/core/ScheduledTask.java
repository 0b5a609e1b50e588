package app.core;

public final class ScheduledTask extends DelayedTask3 {
    public final Runnable runnable;

    public ScheduledTask(Runnable runnable, long delayMillis, TaskDispatcher taskDispatcher) {
        super(delayMillis, taskDispatcher);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // afterTask sits in finally so the dispatcher hears back even when the runnable throws;
        // the exception still propagates.
        try {
            this.runnable.run();
        } finally {
            this.dispatcher.afterTask();
        }
    }

    @Override
    public final String toString() {
        // Output looks like Task[Name@hexAddress, delayMillis, dispatcher].
        Runnable runnable = this.runnable;
        String simpleName = runnable.getClass().getSimpleName();
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(simpleName);
        sb.append("@");
        sb.append(DebugStrings.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.delayMillis);
        sb.append(", ");
        sb.append(this.dispatcher);
        sb.append("]");
        return sb.toString();
    }
}
