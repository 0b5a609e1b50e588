/*
 * Holds what a foreground updater needs: the work spec DAO taken from the WorkDatabase, a
 * foreground processor and a task executor. The constructor only stores them, and the static block
 * builds a WorkManager log tag that is then discarded.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ForegroundWorkSpecUpdater implements ForegroundUpdater
{
    public final ValueMarker foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;
    
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
    
    public ForegroundWorkSpecUpdater(@NonNull final WorkDatabase workDatabase, @NonNull final ValueMarker foregroundProcessor, @NonNull final TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
