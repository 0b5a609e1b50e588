package app.core;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/** A cursor reader; kind 20 joins the bytes column of every row, in row order, into one array. */
public final class CrashReportTask implements SqliteEventStore.DatabaseFunction {
    public final int kind;

    public CrashReportTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
