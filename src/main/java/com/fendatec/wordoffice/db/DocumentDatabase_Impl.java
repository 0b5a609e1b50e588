/*
 * Room implementation of DocumentDatabase. It creates and validates four tables: three tables that
 * hold only a path, and one cloud account table. It also sets up an invalidation tracker over
 * those tables and hands out one cached CloudAccountDao_Impl per database object. createOpenHelper
 * builds the helper whose delegate callbacks create tables in an empty file, record the opened
 * database and compare the schema in the file with the expected TableInfo values. clearAllTables
 * and documentDao both depend on the open helper built there.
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

import app.core.CloudAccountDao;
import app.core.CloudAccountDao_Impl;
import app.core.TextBuildersKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DocumentDatabase_Impl extends DocumentDatabase {
    /**
     * Cached DAO. It is volatile so that a thread which reads it as non-null in documentDao,
     * without taking the lock, also sees the fully built object.
     */
    public volatile CloudAccountDao_Impl _documentDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 2. The two strings after the delegate are the
        // identity hash and legacy hash that RoomOpenHelper checks against room_master_table when
        // the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes each statement a no-op when the table is already present.
                // The three path tables share one shape: a single non-null TEXT path that is also
                // the primary key, so inserting the same path twice conflicts instead of adding a
                // second row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteTable` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTable` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                // email is the primary key, so each address holds at most one account row;
                // cloud_type is the only other non-null column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_account` (`email` TEXT NOT NULL, `cloud_type` TEXT NOT NULL, `personId` TEXT, `firstName` TEXT, `lastName` TEXT, `displayName` TEXT, `authCode` TEXT, `googleIdToken2` TEXT, `photoUrl` TEXT, `background` TEXT, PRIMARY KEY(`email`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrashTable` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                // room_master_table keeps one row with id 42. Its identity_hash must equal the
                // identity hash passed to RoomOpenHelper, because Room compares the two on later
                // opens to detect a schema that no longer matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a16c3f27470299d0b50c0049ae6b5a91')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four entity tables are dropped; room_master_table stays, and
                // createAllTables rewrites its row with INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `FavouriteTable`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentTable`");
                _db.execSQL("DROP TABLE IF EXISTS `cloud_account`");
                _db.execSQL("DROP TABLE IF EXISTS `TrashTable`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // each registered callback is only checked for null
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // each registered callback is only checked for null
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker initialised before the
                // callbacks run, so work started from a callback's onOpen already finds both in
                // place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is checked in turn: the expected TableInfo is built and compared with
                // TableInfo.read from the file. The first mismatch returns a failed result naming
                // the table, its entity class and both descriptions, and later tables are not
                // checked. The Column arguments are name, SQL type, not-null flag, primary-key
                // position (1 for the key column, 0 otherwise), default value and created-from
                // marker.
                final HashMap<String, TableInfo.Column> _columnsFavouriteTable = new HashMap<>(1);
                // putAndCreateSet receives the column map, the path column and 0, and the set it
                // returns is what the comparison uses as the expected foreign keys.
                final HashSet _foreignKeysFavouriteTable = TextBuildersKt.putAndCreateSet(_columnsFavouriteTable, "path", new TableInfo.Column("path", "TEXT", true, 1, null, 1), 0);
                // The expected index set is empty, so the comparison passes only if the file
                // reports no indices on this table.
                final HashSet _indicesFavouriteTable = new HashSet<>(0);
                final TableInfo _infoFavouriteTable = new TableInfo("FavouriteTable", _columnsFavouriteTable, _foreignKeysFavouriteTable, _indicesFavouriteTable);
                final TableInfo _existingFavouriteTable = TableInfo.read(_db, "FavouriteTable");
                if (!_infoFavouriteTable.equals(_existingFavouriteTable)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "FavouriteTable(com.fendatec.wordoffice.model.data.FavouriteDocument).\n Expected:\n"
                            + _infoFavouriteTable + "\n Found:\n" + _existingFavouriteTable);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentTable = new HashMap<>(1);
                final HashSet _foreignKeysRecentTable = TextBuildersKt.putAndCreateSet(_columnsRecentTable, "path", new TableInfo.Column("path", "TEXT", true, 1, null, 1), 0);
                final HashSet _indicesRecentTable = new HashSet<>(0);
                final TableInfo _infoRecentTable = new TableInfo("RecentTable", _columnsRecentTable, _foreignKeysRecentTable, _indicesRecentTable);
                final TableInfo _existingRecentTable = TableInfo.read(_db, "RecentTable");
                if (!_infoRecentTable.equals(_existingRecentTable)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "RecentTable(com.fendatec.wordoffice.model.data.RecentDocument).\n Expected:\n"
                            + _infoRecentTable + "\n Found:\n" + _existingRecentTable);
                }
                // The capacity of 10 matches the ten columns. Nine are put directly, and
                // background is handed to putAndCreateSet, whose returned set again serves as the
                // foreign-key set.
                final HashMap<String, TableInfo.Column> _columnsCloudAccount = new HashMap<>(10);
                // Only email has primary-key position 1. The not-null flag is true here and for
                // cloud_type, and false for the eight nullable columns from personId to
                // background.
                _columnsCloudAccount.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, 1));
                _columnsCloudAccount.put("cloud_type", new TableInfo.Column("cloud_type", "TEXT", true, 0, null, 1));
                _columnsCloudAccount.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, 1));
                _columnsCloudAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsCloudAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsCloudAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
                _columnsCloudAccount.put("authCode", new TableInfo.Column("authCode", "TEXT", false, 0, null, 1));
                _columnsCloudAccount.put("googleIdToken2", new TableInfo.Column("googleIdToken2", "TEXT", false, 0, null, 1));
                _columnsCloudAccount.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCloudAccount = TextBuildersKt.putAndCreateSet(_columnsCloudAccount, "background", new TableInfo.Column("background", "TEXT", false, 0, null, 1), 0);
                final HashSet _indicesCloudAccount = new HashSet<>(0);
                final TableInfo _infoCloudAccount = new TableInfo("cloud_account", _columnsCloudAccount, _foreignKeysCloudAccount, _indicesCloudAccount);
                final TableInfo _existingCloudAccount = TableInfo.read(_db, "cloud_account");
                if (!_infoCloudAccount.equals(_existingCloudAccount)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "cloud_account(com.fendatec.wordoffice.model.data.CloudAccountDto).\n Expected:\n"
                            + _infoCloudAccount + "\n Found:\n" + _existingCloudAccount);
                }
                final HashMap<String, TableInfo.Column> _columnsTrashTable = new HashMap<>(1);
                final HashSet _foreignKeysTrashTable = TextBuildersKt.putAndCreateSet(_columnsTrashTable, "path", new TableInfo.Column("path", "TEXT", true, 1, null, 1), 0);
                final HashSet _indicesTrashTable = new HashSet<>(0);
                final TableInfo _infoTrashTable = new TableInfo("TrashTable", _columnsTrashTable, _foreignKeysTrashTable, _indicesTrashTable);
                final TableInfo _existingTrashTable = TableInfo.read(_db, "TrashTable");
                if (!_infoTrashTable.equals(_existingTrashTable)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "TrashTable(com.fendatec.wordoffice.model.data.TrashDocument).\n Expected:\n"
                            + _infoTrashTable + "\n Found:\n" + _existingTrashTable);
                }
                // Reached only when all four tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a16c3f27470299d0b50c0049ae6b5a91", "fa1490f01fd009f99eabc6bcd2978a76");
        final Context _context = configuration.context;
        // The SQLite configuration builder needs a context, so a null one fails here with
        // IllegalArgumentException before any helper is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper takes the database name from the Room configuration and the RoomOpenHelper as
        // its callback, so create, open and migrate events are routed through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables and no views, both maps are empty and the tracker watches the
        // four entity tables directly.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavouriteTable","RecentTable","cloud_account","TrashTable");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, since four deletes followed by a checkpoint and
        // VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction: if any statement throws,
            // setTransactionSuccessful is skipped and none of the deletes are committed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FavouriteTable`");
            _db.execSQL("DELETE FROM `RecentTable`");
            _db.execSQL("DELETE FROM `cloud_account`");
            _db.execSQL("DELETE FROM `TrashTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction ends. A FULL checkpoint moves write-ahead-log
            // content into the main file, and VACUUM then rebuilds the file to release the freed
            // pages. SQLite rejects VACUUM inside a transaction, so the inTransaction check skips
            // it when this call sits inside an outer transaction that is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CloudAccountDao is mapped to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(CloudAccountDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, and getAutoMigrations below returns an empty list.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public final CloudAccountDao documentDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside synchronized stops two threads that both saw null from each building a DAO.
        if (_documentDao != null) {
            return _documentDao;
        } else {
            synchronized(this) {
                if(_documentDao == null) {
                    _documentDao = new CloudAccountDao_Impl(this);
                }
                return _documentDao;
            }
        }
    }
}
