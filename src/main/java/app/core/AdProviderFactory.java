/*
 * Builds SQLite open helpers by copying the context, name, callback, no-backup-directory flag and
 * data-loss-on-recovery flag from the given configuration into a new FrameworkSQLiteOpenHelper, so
 * each create call returns a fresh helper.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class AdProviderFactory implements SupportSQLiteOpenHelper.Factory
{
    @NonNull
    @Override
    public final SupportSQLiteOpenHelper create(@NonNull final SupportSQLiteOpenHelper.Configuration config) {
        final boolean enabled = config.useNoBackupDirectory;
        final String name = config.name;
        final Context context = config.context;
        final SupportSQLiteOpenHelper.Callback callback = config.callback;
        return new FrameworkSQLiteOpenHelper(context, name, callback, enabled, config.allowDataLossOnRecovery);
    }
}
