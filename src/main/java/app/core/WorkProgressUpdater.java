/*
 * Holds the work database and task executor given at construction, together with a prefixed log
 * tag.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater implements ProgressUpdateListener {
   /**
    * Logger adds the work library's tag prefix to the given name.
    */
   public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
   public final TaskExecutor taskExecutor;
   public final WorkDatabase workDatabase;

   public WorkProgressUpdater(@NonNull WorkDatabase workDatabase, @NonNull TaskExecutor taskExecutor) {
      this.workDatabase = workDatabase;
      this.taskExecutor = taskExecutor;
   }
}
