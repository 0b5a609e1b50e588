/*
 * Builds framework SQLite open helpers that keep their database in the no-backup directory. create
 * checks the callback, then the context, then the name, and throws IllegalArgumentException at the
 * first one that is missing.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    public final Context context;

    @NonNull
    public final SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        if (callback != null) {
            Context context = this.context;
            if (context != null) {
                String str = configuration.name;
                // TextUtils.isEmpty rejects both null and "", so an in-memory database without a
                // name cannot be made here.
                if (!TextUtils.isEmpty(str)) {
                    // The final true selects the no-backup directory.
                    return new FrameworkSQLiteOpenHelper(context, str, callback, true);
                }
                throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
            }
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }
}
