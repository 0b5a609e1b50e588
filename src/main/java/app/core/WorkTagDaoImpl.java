/*
 * Room data-access object for WorkTag rows: getTagsForWorkSpecId runs a distinct-tag query for one
 * work spec id and returns the tags as a list, sized up front from the cursor's row count.
 */
package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class WorkTagDaoImpl implements WorkTagDao {
  public final RoomDatabase database;
  public final WorkTagInsertAdapter insertAdapter;

  public WorkTagDaoImpl(RoomDatabase database) {
    this.database = database;
    insertAdapter = new WorkTagInsertAdapter(database);
  }

  public final ArrayList getTagsForWorkSpecId(String workSpecId) {
    RoomSqlQuery query = RoomSqlQuery.obtain(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
    // A null id binds SQL NULL, and because work_spec_id=NULL is never true in SQL, the result is
    // then empty.
    if (workSpecId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, workSpecId);
    }

    database.assertNotSuspendingTransaction();
    Cursor cursor = database.query(query, null);
    ArrayList result;
    try {
      ArrayList tags = new ArrayList((cursor.getCount()));
      while (cursor.moveToNext()) {
        tags.add((cursor.getString(0)));
      }
      result = tags;
    } finally {
      cursor.close();
      query.release();
    }
    return result;
  }
}
