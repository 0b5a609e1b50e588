/*
 * Runnable base holding a delay in milliseconds and a TaskQueue2; the no-argument form uses zero
 * delay and SchedulerConfig.cpuQueue.
 */
package app.core;

public abstract class DelayedTask implements Runnable
{
    public long delayMillis;
    public TaskQueue2 dispatcher;
    
    public DelayedTask() {
        this(0L, SchedulerConfig.cpuQueue);
    }
    
    public DelayedTask(final long delayMillis, final TaskQueue2 dispatcher) {
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }
}
