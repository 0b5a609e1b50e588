/*
 * A Runnable that runs entirely while synchronized on worker.a_7. If worker.a_8 is true, it passes
 * a new ListenableWorker.a.b to worker.a_9.h. Otherwise it passes the stored future to
 * worker.a_9.j. Because the flag check and the call happen under the same lock, a_8 cannot change
 * between them for other code that also synchronizes on a_7.
 */
package app.core;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintTrackingWorkerTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintTrackingWorkerTask(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final void run() {
        synchronized (worker.a_7) {
            if (worker.a_8) {
                ConstraintTrackingWorker trackingWorker = worker;
                trackingWorker.getClass();
                ListenableWorker.a.b result = new ListenableWorker.a.b();
                trackingWorker.a_9.h(result);
            } else {
                worker.a_9.j(future);
            }
        }
    }
}
