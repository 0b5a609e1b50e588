/*
 * Runs at most parallelism of its tasks at once on an underlying dispatcher, using itself as the
 * worker Runnable. dispatch queues a task and sends a worker only while runningWorkers is below
 * the limit. run drains the queue and hands the thread back after batches of 16 tasks. Delays go
 * to the underlying dispatcher when it provides them, otherwise to DefaultDelay.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
public final class LimitedParallelDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements Runnable, DelayProvider {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final TaskQueue<Runnable> taskQueue;
    public final Object queueLock;
    /**
     * Count of workers sent to the underlying dispatcher. It changes only under queueLock and is
     * volatile for the unlocked fast check in dispatch.
     */
    private volatile int runningWorkers;
    public final DelayProvider delegate;

    public LimitedParallelDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        DelayProvider delayProvider = (DelayProvider) ((Object) dispatcher instanceof DelayProvider ? (Object) dispatcher :
                null);
        this.delegate = delayProvider == null ? DefaultDelay.INSTANCE : delayProvider;
        this.taskQueue = new TaskQueue<>();
        this.queueLock = new Object();
    }

    @Override
    public final void run() {
        while (true) {
            int i = 0;
            while (true) {
                Runnable task = this.taskQueue.removeFirstOrNull();
                if (task == null) {
                    break;
                }
                try {
                    task.run();
                } catch (Throwable e) {
                    // A failing task is reported with an empty context, and the loop goes on to
                    // the next task.
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
                }
                // yield the worker back to the underlying dispatcher after a batch of tasks
                if (++i >= 16 && this.dispatcher.isDispatchNeeded(this)) {
                    // The worker re-queues itself and returns without decrementing runningWorkers,
                    // so its slot stays taken across the hand-off.
                    this.dispatcher.dispatch(this, this);
                    return;
                }
            }
            // Recheck under the lock. A task queued after removeFirstOrNull returned null, by a
            // dispatch that saw the count full, would otherwise be stranded, so this worker takes
            // its slot back and loops.
            synchronized (this.queueLock) {
                --this.runningWorkers;
                if (this.taskQueue.size() == 0) {
                    return;
                }
                ++this.runningWorkers;
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The task is queued before the count check so an exiting worker's recheck will see it.
        this.taskQueue.addLast(block);
        // Unlocked fast path, rechecked under the lock. Example with parallelism 2 and one running
        // worker: the first caller raises the count to 2 and dispatches, and a concurrent second
        // caller sees 2 and relies on the running workers.
        if (this.runningWorkers < this.parallelism) {
            boolean dispatch = false;
            synchronized (this.queueLock) {
                if (this.runningWorkers < this.parallelism) {
                    dispatch = true;
                    ++this.runningWorkers;
                }
            }
            if (dispatch) {
                this.dispatcher.dispatch(this, this);
            }
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long time, kotlinx.coroutines.CancellableContinuation<? super Unit> continuation) {
        this.delegate.scheduleResumeAfterDelay(time, continuation);
    }
}
