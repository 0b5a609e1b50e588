/*
 * Room implementation of CustomConfigDatabase for schema version 2, with five tables:
 * document_template, notification, notify_content, dialog_intro_dto and rate_feedback.
 * createOpenHelper wires in a RoomOpenHelper delegate that creates, drops and validates those
 * tables and starts invalidation tracking on open. getConfigDao lazily builds one shared AdsDao,
 * and clearAllTables empties every table in one transaction. The table list is repeated in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so a schema change must update all of them together.
 */
package com.fendatec.wordoffice.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.ConfigDao;
import app.core.AdsDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CustomConfigDatabase_Impl extends CustomConfigDatabase {
    /**
     * Volatile so that the unlocked fast-path read in getConfigDao sees a DAO fully built by
     * another thread.
     */
    public volatile AdsDao _configDao;

    @Override
    public final ConfigDao getConfigDao() {
        AdsDao adsDao;
        if (this._configDao != null) {
            return this._configDao;
        }
        // The second null test inside the lock stops two threads that both missed the fast path
        // from building two DAOs; the AdsDao is returned as the ConfigDao.
        synchronized (this) {
            if (this._configDao == null) {
                this._configDao = new AdsDao(this);
            }
            adsDao = this._configDao;
        }
        return adsDao;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // A single transaction makes the five deletes all-or-nothing; if one fails,
            // endTransaction rolls back the others.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `document_template`");
            _db.execSQL("DELETE FROM `notification`");
            _db.execSQL("DELETE FROM `notify_content`");
            _db.execSQL("DELETE FROM `dialog_intro_dto`");
            _db.execSQL("DELETE FROM `rate_feedback`");
            super.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed even when a delete throws.
            super.endTransaction();
            // A full WAL checkpoint writes logged pages into the main file; the cursor is closed
            // at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is open,
            // shrinking the file after the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; the five table names are the ones observers can
        // watch for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "document_template", "notification", "notify_content", "dialog_intro_dto", "rate_feedback");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; a stored database at another version goes through
        // migration, and this class supplies no migrations itself.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every table has a single-column primary key; notification, for example, is keyed
                // on repeat, so two rows with the same repeat value cannot coexist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `document_template` (`name` TEXT NOT NULL, `documentType` TEXT NOT NULL, `preview` TEXT NOT NULL, `download` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`repeat` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `notifyContent` TEXT NOT NULL, PRIMARY KEY(`repeat`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notify_content` (`contentTitle` TEXT NOT NULL, `contentText` TEXT NOT NULL, PRIMARY KEY(`contentTitle`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `dialog_intro_dto` (`showCloud` INTEGER NOT NULL, `showFileToPDF` INTEGER NOT NULL, `showFtp` INTEGER NOT NULL, `showImageToPDF` INTEGER NOT NULL, `showMergePDF` INTEGER NOT NULL, `showRate` INTEGER NOT NULL, PRIMARY KEY(`showCloud`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `rate_feedback` (`dateRange` INTEGER NOT NULL, `randomRange` INTEGER NOT NULL, PRIMARY KEY(`dateRange`))");
                // room_master_table holds one row, id 42, carrying the identity string that is
                // also passed to RoomOpenHelper below, which compares the two on later opens;
                // INSERT OR REPLACE keeps it at one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '187c877435dfdcfeeeb6a2aeaa9f4386')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // room_master_table is not dropped, because createAllTables overwrites its row.
                db.execSQL("DROP TABLE IF EXISTS `document_template`");
                db.execSQL("DROP TABLE IF EXISTS `notification`");
                db.execSQL("DROP TABLE IF EXISTS `notify_content`");
                db.execSQL("DROP TABLE IF EXISTS `dialog_intro_dto`");
                db.execSQL("DROP TABLE IF EXISTS `rate_feedback`");
                if (CustomConfigDatabase_Impl.this.mCallbacks != null) {
                    int size = CustomConfigDatabase_Impl.this.mCallbacks.size();
                    // The loops here and in onCreate only fetch each callback's class, so no
                    // callback method runs; only onOpen forwards to callbacks.
                    for (int i = 0; i < size; i++) {
                        CustomConfigDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (CustomConfigDatabase_Impl.this.mCallbacks != null) {
                    int size = CustomConfigDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CustomConfigDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection, then starts invalidation tracking on it before any
                // onOpen callback sees the database.
                CustomConfigDatabase_Impl.this.mDatabase = db;
                CustomConfigDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CustomConfigDatabase_Impl.this.mCallbacks != null) {
                    int size = CustomConfigDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CustomConfigDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration; none of the five tables is an FTS
                // table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each map's capacity equals its table's column count: 4, 4, 2, 6 and 2.
                HashMap hashMap = new HashMap(4);
                // The Column arguments are name, type, not-null, primary-key position, default and
                // origin; position 1 marks the key column and 0 the rest, matching PRIMARY
                // KEY(`name`).
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                hashMap.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 0, null, 1));
                hashMap.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                hashMap.put("download", new TableInfo.Column("download", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = new HashSet<>(0);
                TableInfo templateInfo = new TableInfo("document_template", hashMap, foreignKeys, new HashSet(0));
                // TableInfo.read loads the live schema, and equals compares it with the expected
                // columns, foreign keys and indices, which are empty here apart from the columns.
                TableInfo createDocumentTemplate = TableInfo.read(db, "document_template");
                if (!templateInfo.equals(createDocumentTemplate)) {
                    // The first table that does not match returns failure with the expected and
                    // found text, and later tables are not checked.
                    return new RoomOpenHelper.ValidationResult(false, "document_template(com.fendatec.wordoffice.custom_ads.OfficeTemplateDto).\n Expected:\n"
                            + templateInfo + "\n Found:\n" + createDocumentTemplate);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 1, null, 1));
                hashMap2.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
                hashMap2.put("notifyContent", new TableInfo.Column("notifyContent", "TEXT", true, 0, null, 1));
                HashSet foreignKeys2 = new HashSet<>(0);
                TableInfo notificationInfo = new TableInfo("notification", hashMap2, foreignKeys2, new HashSet(0));
                TableInfo createNotification = TableInfo.read(db, "notification");
                if (!notificationInfo.equals(createNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(com.fendatec.wordoffice.custom_ads.OfficeNotificationDto).\n Expected:\n"
                            + notificationInfo + "\n Found:\n" + createNotification);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("contentTitle", new TableInfo.Column("contentTitle", "TEXT", true, 1, null, 1));
                hashMap3.put("contentText", new TableInfo.Column("contentText", "TEXT", true, 0, null, 1));
                HashSet foreignKeys3 = new HashSet<>(0);
                TableInfo notifyContentInfo = new TableInfo("notify_content", hashMap3, foreignKeys3, new HashSet(0));
                TableInfo createNotifyContent = TableInfo.read(db, "notify_content");
                if (!notifyContentInfo.equals(createNotifyContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "notify_content(com.fendatec.wordoffice.custom_ads.OfficeNotificationDetail).\n Expected:\n"
                            + notifyContentInfo + "\n Found:\n" + createNotifyContent);
                }
                HashMap hashMap4 = new HashMap(6);
                // dialog_intro_dto is keyed on showCloud, an INTEGER column, so it holds at most
                // one row per showCloud value.
                hashMap4.put("showCloud", new TableInfo.Column("showCloud", "INTEGER", true, 1, null, 1));
                hashMap4.put("showFileToPDF", new TableInfo.Column("showFileToPDF", "INTEGER", true, 0, null, 1));
                hashMap4.put("showFtp", new TableInfo.Column("showFtp", "INTEGER", true, 0, null, 1));
                hashMap4.put("showImageToPDF", new TableInfo.Column("showImageToPDF", "INTEGER", true, 0, null, 1));
                hashMap4.put("showMergePDF", new TableInfo.Column("showMergePDF", "INTEGER", true, 0, null, 1));
                hashMap4.put("showRate", new TableInfo.Column("showRate", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys4 = new HashSet<>(0);
                TableInfo dialogIntroInfo = new TableInfo("dialog_intro_dto", hashMap4, foreignKeys4, new HashSet(0));
                TableInfo createDialogIntroDto = TableInfo.read(db, "dialog_intro_dto");
                if (!dialogIntroInfo.equals(createDialogIntroDto)) {
                    return new RoomOpenHelper.ValidationResult(false, "dialog_intro_dto(com.fendatec.wordoffice.custom_ads.DialogIntroDto).\n Expected:\n"
                            + dialogIntroInfo + "\n Found:\n" + createDialogIntroDto);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("dateRange", new TableInfo.Column("dateRange", "INTEGER", true, 1, null, 1));
                hashMap5.put("randomRange", new TableInfo.Column("randomRange", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys5 = new HashSet<>(0);
                TableInfo feedbackInfo = new TableInfo("rate_feedback", hashMap5, foreignKeys5, new HashSet(0));
                TableInfo createFeedbackList = TableInfo.read(db, "rate_feedback");
                if (!feedbackInfo.equals(createFeedbackList)) {
                    return new RoomOpenHelper.ValidationResult(false, "rate_feedback(com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto).\n Expected:\n"
                            + feedbackInfo + "\n Found:\n" + createFeedbackList);
                }
                // Reached only when all five tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "187c877435dfdcfeeeb6a2aeaa9f4386", "cd8bab00efde13c26f3d0c89dc0afde4");

        Context context = configuration.context;
        // A null context fails fast with IllegalArgumentException, before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper config carries the database name and uses the delegate above as its callback,
        // so creation, migration and validation all run through it.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelperDelegate).build();
        // The factory from the configuration builds the actual SQLite helper.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so version changes depend on migrations or on the fallback
        // set on the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ConfigDao needs no type converters, which fits the plain TEXT and INTEGER columns.
        hashMap.put(ConfigDao.class, Collections.emptyList());
        return hashMap;
    }
}
