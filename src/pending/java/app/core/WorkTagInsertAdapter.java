package app.core;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkTag;

/**
 * Binds a WorkTag as (tag, work_spec_id): field a goes to column 1, field b to column 2, and each
 * null is bound as SQL NULL.
 */
public final class WorkTagInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final void bind(SqlStatement statement, Object entity) {
    WorkTag tag = (WorkTag) entity;
    String value = tag.a;
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }

    value = tag.b;
    if (value == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value);
    }
  }

  @Override
  public final String createQuery() {
    // OR IGNORE skips a row that would break a key or unique constraint instead of failing the
    // insert.
    return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
  }

  public WorkTagInsertAdapter(RoomDatabase database) {
    super(database);
  }
}
