package app.core;

/**
 * Counts down the parts of a job still running: the last part to finish completes the job, and a
 * count that falls below zero fails it. Once finished nothing changes.
 */
public abstract class RemainingCounter {
    public final Object lock = new Object();
    public long remaining;
    public boolean isFinished;

    public RemainingCounter(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        isFinished = true;
    }

    public void fail(Exception e) {
        isFinished = true;
    }
}
