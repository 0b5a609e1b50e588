/*
 * Promotes an expedited worker to the foreground before it runs, on devices below API 31. run asks
 * the worker for its ForegroundInfo on the main thread, and once that arrives hands it to a
 * SetForegroundTask on the task thread. The public future reports the outcome: null when no
 * promotion is needed, the update's own result when it is, or the failure that stopped it. Callers
 * should wait on future before starting the work.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class ForegroundRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    /**
     * Completed by run with null, by chaining to the update's future, or with an exception.
     */
    public final SettableFuture<Void> future = SettableFuture.create();
    public final Context context;
    public final ForegroundUpdater foregroundUpdater;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final TaskExecutor taskExecutor;

    @SuppressLint("LambdaLast")
    public ForegroundRunnable(@NonNull Context context, @NonNull WorkSpec workSpec, @NonNull ListenableWorker listenableWorker, @NonNull ForegroundUpdater foregroundUpdater, @NonNull TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public final void run() {
        // Work that is not expedited, or a device from API 31 on, skips promotion and
        // completes future with null.
        if (!this.workSpec.expedited || android.os.Build.VERSION.SDK_INT >= 31) {
            this.future.set(null);
            return;
        }
        // Receives the worker's ForegroundInfo once getForegroundInfoAsync, which is called on the
        // main thread executor, produces it.
        final SettableFuture foregroundFuture = SettableFuture.create();
        WorkManagerTaskExecutor taskExecutor = (WorkManagerTaskExecutor) this.taskExecutor;
        taskExecutor.getMainThreadExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                ListenableFuture<androidx.work.ForegroundInfo> foregroundInfoAsync = ForegroundRunnable.this.worker.getForegroundInfoAsync();
                foregroundFuture.setFuture(foregroundInfoAsync);
            }
        });
        // This listener also runs on the main thread executor, after foregroundFuture completes.
        foregroundFuture.addListener(new Runnable() {
            @Override
            public final void run() {
                try {
                    // get rethrows any failure from getForegroundInfoAsync; the catch below passes
                    // it, or the missing-info error, to future.
                    androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo) foregroundFuture.get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException(String.format("Worker was marked important (%s) but did not provide ForegroundInfo", ForegroundRunnable.this.workSpec.workerClassName));
                    }
                    Logger.get().debug(ForegroundRunnable.TAG, String.format("Updating notification for %s", ForegroundRunnable.this.workSpec.workerClassName));
                    SettableFuture resultFuture = ForegroundRunnable.this.future;
                    ForegroundUpdater foregroundUpdater = ForegroundRunnable.this.foregroundUpdater;
                    Context context = ForegroundRunnable.this.context;
                    UUID id = ForegroundRunnable.this.worker.getId();
                    // The casts assume these updater and executor types; any other implementation
                    // throws here, and the exception goes to future.
                    ForegroundWorkSpecUpdater foregroundWorkSpecUpdater = (ForegroundWorkSpecUpdater) foregroundUpdater;
                    SettableFuture updateFuture = SettableFuture.create();
                    SetForegroundTask setForegroundTask = new SetForegroundTask(foregroundWorkSpecUpdater, updateFuture, id, foregroundInfo, context);
                    ((WorkManagerTaskExecutor) foregroundWorkSpecUpdater.taskExecutor).executeOnTaskThread(setForegroundTask);
                    // Chaining makes future finish only when the foreground update itself
                    // completes.
                    resultFuture.setFuture(updateFuture);
                } catch (Throwable th) {
                    ForegroundRunnable.this.future.setException(th);
                }
            }
        }, taskExecutor.getMainThreadExecutor());
    }
}
