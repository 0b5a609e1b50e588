package app.core;

import androidx.work.ListenableWorker;

/**
 * A worker and whether it still counts as running; the dispatcher clears the flag and stops the
 * worker under this object's lock.
 */
public final class WorkerState {
    public boolean active;
    public ListenableWorker worker;

    public WorkerState(ListenableWorker worker) {
        this.worker = worker;
        this.active = true;
    }
}
