package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;

/** Events waiting for upload, kept in one SQLite database; payloads not stored inline sit in event_payloads in chunks. */
public class SqliteEventStore {
    /** The encoding of a stored payload whose row names none. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public final SQLiteDatabase database;

    public SqliteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Reads rows off a cursor (or any value handed in) and gives a result. */
    public interface DatabaseFunction {
        Object apply(Object value);
    }

    /** Hands the cursor to the function and closes it afterwards, whatever the function does. */
    public static Object readBytes(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
