package com.office.word.editer.document.pdf.reader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.List;

/**
 * Host side (Robolectric): stands in for the device's media store (authority "media", registered by
 * MediaStoreApplication). A device indexes the files of its shared storage; the host's own media store holds
 * none. This one answers the files table of the external volume
 * (content://media/external/file) from the files under the host's external storage folder, walked at each
 * query and put in an SQLite table, so the app's projection, selection, arguments and sort order are read
 * as the device reads them. Android/data and Android/obb are left out, as a device leaves them out. The
 * internal volume (the system's own media) holds no files here; other tables (images...) answer no rows.
 */
public class MediaStoreFiles extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.size() != 2 || !"file".equals(path.get(1))) {
            return new MatrixCursor(projection != null ? projection : new String[]{"_id", "_data"});
        }
        try (SQLiteDatabase index = SQLiteDatabase.create(null)) {
            index.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " relative_path TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER)");
            if (!"internal".equals(path.get(0))) {
                File root = Environment.getExternalStorageDirectory();
                walk(index, root, root);
            }
            try (Cursor rows = index.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
                MatrixCursor out = new MatrixCursor(rows.getColumnNames());
                while (rows.moveToNext()) {
                    Object[] row = new Object[rows.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                    }
                    out.addRow(row);
                }
                return out;
            }
        }
    }

    private static void walk(SQLiteDatabase index, File root, File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            String relative = root.toPath().relativize(file.toPath()).toString();
            if (relative.equals("Android/data") || relative.equals("Android/obb")) {
                continue;
            }
            if (file.isDirectory()) {
                walk(index, root, file);
                continue;
            }
            String folder = root.toPath().relativize(dir.toPath()).toString();
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("relative_path", folder.isEmpty() ? "/" : folder + "/");
            row.put("_size", file.length());
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            index.insert("files", null, row);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
