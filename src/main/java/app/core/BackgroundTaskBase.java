/*
 * Base for event loops that expose a worker thread and hand delayed callbacks to the shared
 * DefaultExecutor.
 */
package app.core;

public abstract class BackgroundTaskBase extends kotlinx.coroutines.EventLoop {
    public abstract Thread getWorkerThread();

    public void scheduleCallback(long delay, kotlinx.coroutines.EventLoopImplBase.DelayedTask eventLoopCallback) {
        kotlinx.coroutines.DefaultExecutor.INSTANCE.schedule(delay, eventLoopCallback);
    }
}
