/*
 * Holds one WorkDatabase reference, set in the constructor and final afterwards.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
  public final WorkDatabase database;

  public WorkDatabaseHolder(@NonNull WorkDatabase database) {
    this.database = database;
  }

}
