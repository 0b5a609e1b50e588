package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

/** Events waiting for upload, kept in one SQLite database; payloads not stored inline sit in event_payloads in chunks. */
public class SqliteEventStore {
    /** The encoding of a stored payload whose row names none. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public final SQLiteDatabase database;
    public final StoreConfig config;

    public SqliteEventStore(SQLiteDatabase database, StoreConfig config) {
        this.database = database;
        this.config = config;
    }

    /** One name and value attached to a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * The oldest events (at most limit) stored for the context's backend and priority, each read
     * with its payload.
     */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id IN (SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?)",
                new String[]{context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))},
                null, null, "_id", String.valueOf(limit));
        tryWithCursor(cursor, new AdEventHandler(this, 5, events, context));
        return events;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Reads rows off a cursor (or any value handed in) and gives a result. */
    public interface DatabaseFunction {
        Object apply(Object value);
    }

    /** Hands the cursor to the function and closes it afterwards, whatever the function does. */
    public static Object tryWithCursor(Cursor cursor, DatabaseFunction function) {
        return readBytes(cursor, function);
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
