package app.core;

public abstract class BackgroundTaskBase extends DispatchEventLoop {
    public abstract Thread getWorkerThread();

    /**
     * Delayed callbacks go to the shared default loop, not to this loop's worker thread.
     */
    public void scheduleCallback(long delay, DelayedEventLoop.DelayedTask eventLoopCallback) {
        DefaultEventLoop.INSTANCE.schedule(delay, eventLoopCallback);
    }
}
