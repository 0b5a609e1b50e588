package app.core;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

/**
 * Holds the processor, the executor and the DAO. The DAO is fetched from the database once, at
 * construction.
 */
public final class ForegroundWorkSpecUpdater implements ForegroundUpdater
{
    public final ValueMarker foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final androidx.work.impl.model.a workSpecDao;
    
    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }
    
    public ForegroundWorkSpecUpdater(@NonNull final WorkDatabase workDatabase, @NonNull final ValueMarker foregroundProcessor, @NonNull final TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.g();
    }
}
