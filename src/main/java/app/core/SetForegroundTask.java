/*
 * Checks that the WorkSpec for the id still exists and has not finished, then posts the
 * ForegroundInfo notification under its own id through the NotificationManager. Any throwable,
 * including the failed state check, is stored in the future rather than thrown out of run, so the
 * waiting caller learns of it there. When the future is already cancelled, no notification is
 * posted.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

/**
 * Runs on a background thread for ForegroundRunnable: while the work is still running, shows the
 * worker's foreground notification; the future completes with null, or with the failure.
 */
public final class SetForegroundTask implements Runnable {
    public final ForegroundWorkSpecUpdater updater;
    public final SettableFuture<Void> future;
    public final UUID id;
    public final ForegroundInfo foregroundInfo;
    public final Context context;

    public SetForegroundTask(ForegroundWorkSpecUpdater updater, SettableFuture<Void> future, UUID id, ForegroundInfo foregroundInfo, Context context) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!future.isCancelled()) {
                WorkSpec workSpec = updater.workSpecDao.getWorkSpec(id.toString());
                // A missing spec or a finished state (succeeded, failed or cancelled) means the
                // worker has already returned its Result. Throwing here fails the future with this
                // message instead of posting a late notification.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(foregroundInfo.getNotificationId(), foregroundInfo.getNotification());
            }
            // The future's type is Void, so null is its only value and marks success.
            future.set(null);
        } catch (Throwable throwable) {
            future.setException(throwable);
        }
    }
}
