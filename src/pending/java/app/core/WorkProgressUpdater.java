package app.core;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

/**
 * Holds the work database and task executor it is given; both must be non-null.
 */
public final class WorkProgressUpdater implements ProgressUpdateListener {
   public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
   public final TaskExecutor taskExecutor;
   public final WorkDatabase workDatabase;

   public WorkProgressUpdater(@NonNull WorkDatabase workDatabase, @NonNull TaskExecutor taskExecutor) {
      this.workDatabase = workDatabase;
      this.taskExecutor = taskExecutor;
   }
}
