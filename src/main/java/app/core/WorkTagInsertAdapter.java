package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

/**
 * Binds a WorkTag as (tag, work_spec_id): the tag goes to column 1, the work spec id to column 2, and each
 * null is bound as SQL NULL.
 */
public final class WorkTagInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    WorkTag tag = (WorkTag) entity;
    String value = tag.getTag();
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }

    value = tag.getWorkSpecId();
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
