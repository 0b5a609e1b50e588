/*
 * Implements the SQLite schema behind CommonAdsDatabase: it creates seven ad-configuration tables,
 * checks that an existing file still matches the expected layout, and hands out one shared
 * CommonAdsDao. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates
 * and opens the schema. The open callback stores the database handle and starts the invalidation
 * tracker, which watches the seven tables listed in createInvalidationTracker. A column change has
 * to be made the same way in createAllTables, onValidateSchema, dropAllTables, clearAllTables and
 * the tracker list. If the create statements and the validation expectations disagree, even a
 * freshly created file fails validation on open.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
  // Cached DAO instance; volatile so the unlocked null check in commonAdsDao sees a fully
  // constructed object that another thread published.
  private volatile CommonAdsDao _commonAdsDao;

  // Builds the helper that opens the database file, with every schema lifecycle callback routed
  // through the anonymous delegate below.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with 201 as the schema version; the two hash strings passed after it
    // are compared against the identity hash stored in room_master_table when an existing file is
    // opened.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(201) {
      // Runs only on a new, empty file; IF NOT EXISTS keeps each statement harmless if a table is
      // already there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // screenName is the primary key, so the table holds at most one banner configuration per
        // screen; a second row with the same screenName conflicts with that key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, `loadCustomMode` TEXT, `loadCustomInAppMode` TEXT, `isCollapseBanner` INTEGER NOT NULL, PRIMARY KEY(`screenName`))");
        // AUTOINCREMENT means SQLite never reuses an idAuto value, even after rows are deleted,
        // because the highest id is kept in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
        // Keyed by screenName like banner_ads_dto, so this table also allows one rewarded entry
        // per screen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        // orderId is the key, so each billing order appears once, with its end date stored as
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // Has the same five columns as open_ads_dto plus validDate and adsName; its column order
        // differs, but validation compares columns by name, so the order does not matter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_default_dto` (`validDate` TEXT NOT NULL, `adsName` TEXT NOT NULL, `idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
        // The master table holds the schema identity hash in row 42; INSERT OR REPLACE overwrites
        // that single row rather than adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2aee908d26ffd220ca2d735a9b7187f')");
      }

      // Drops the seven data tables but leaves room_master_table, whose identity row is replaced
      // when createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
        db.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
        db.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
        db.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
        db.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
        db.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
        db.execSQL("DROP TABLE IF EXISTS `open_ads_default_dto`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Called each time the file is opened, after any create or migrate step.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker and the callbacks run, so the base class can use
        // it from inside those calls.
        mDatabase = db;
        // Sets up change tracking on this connection before any onOpen callback, so queries made
        // from a callback are already observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations change tables; none of the tables
      // created here are FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be rebuilt after a migration for this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the expected shape of each table with the one read from the file and returns on
      // the first mismatch, so a failure reports only one table even if several differ.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity matches the six columns of banner_ads_dto.
        final HashMap<String, TableInfo.Column> _columnsBannerAdsDto = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type, not-null, primary-key position and default; screenName is NOT
        // NULL and first in the key (1), while bannerAdsType below has false and 0, so it is
        // nullable and outside the key, matching the CREATE statement.
        _columnsBannerAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, 1));
        _columnsBannerAdsDto.put("bannerAdsType", new TableInfo.Column("bannerAdsType", "TEXT", false, 0, null, 1));
        _columnsBannerAdsDto.put("adsDetails", new TableInfo.Column("adsDetails", "TEXT", true, 0, null, 1));
        _columnsBannerAdsDto.put("loadCustomMode", new TableInfo.Column("loadCustomMode", "TEXT", false, 0, null, 1));
        _columnsBannerAdsDto.put("loadCustomInAppMode", new TableInfo.Column("loadCustomInAppMode", "TEXT", false, 0, null, 1));
        _columnsBannerAdsDto.put("isCollapseBanner", new TableInfo.Column("isCollapseBanner", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBannerAdsDto = new HashSet(0);
        final HashSet _indicesBannerAdsDto = new HashSet(0);
        final TableInfo _infoBannerAdsDto = new TableInfo("banner_ads_dto", _columnsBannerAdsDto, _foreignKeysBannerAdsDto, _indicesBannerAdsDto);
        // Reads the live columns, foreign keys and indices; a missing table reads back with no
        // columns, so it also fails the comparison below.
        final TableInfo _existingBannerAdsDto = TableInfo.read(db, "banner_ads_dto");
        // The expected side has empty foreign-key and index sets, so adding either to the real
        // table also causes a mismatch.
        if (!_infoBannerAdsDto.equals(_existingBannerAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto).\n"
                  + " Expected:\n" + _infoBannerAdsDto + "\n"
                  + " Found:\n" + _existingBannerAdsDto);
        }
        // full_ads_dto: idAuto is the key; customAppId and customAppAdsName are the only nullable
        // columns, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFullAdsDto = new HashMap<String, TableInfo.Column>(8);
        _columnsFullAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        _columnsFullAdsDto.put("startId", new TableInfo.Column("startId", "TEXT", true, 0, null, 1));
        _columnsFullAdsDto.put("startAdsName", new TableInfo.Column("startAdsName", "TEXT", true, 0, null, 1));
        _columnsFullAdsDto.put("inAppId", new TableInfo.Column("inAppId", "TEXT", true, 0, null, 1));
        _columnsFullAdsDto.put("inAppAdsName", new TableInfo.Column("inAppAdsName", "TEXT", true, 0, null, 1));
        _columnsFullAdsDto.put("fullAdsDetails", new TableInfo.Column("fullAdsDetails", "TEXT", true, 0, null, 1));
        _columnsFullAdsDto.put("customAppId", new TableInfo.Column("customAppId", "TEXT", false, 0, null, 1));
        _columnsFullAdsDto.put("customAppAdsName", new TableInfo.Column("customAppAdsName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFullAdsDto = new HashSet(0);
        final HashSet _indicesFullAdsDto = new HashSet(0);
        final TableInfo _infoFullAdsDto = new TableInfo("full_ads_dto", _columnsFullAdsDto, _foreignKeysFullAdsDto, _indicesFullAdsDto);
        final TableInfo _existingFullAdsDto = TableInfo.read(db, "full_ads_dto");
        if (!_infoFullAdsDto.equals(_existingFullAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "full_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto).\n"
                  + " Expected:\n" + _infoFullAdsDto + "\n"
                  + " Found:\n" + _existingFullAdsDto);
        }
        // The five columns expected here must keep the same names as the shared columns of
        // open_ads_default_dto checked further down.
        final HashMap<String, TableInfo.Column> _columnsOpenAdsDto = new HashMap<String, TableInfo.Column>(5);
        _columnsOpenAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        _columnsOpenAdsDto.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDto.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDto.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDto.put("expired_date", new TableInfo.Column("expired_date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysOpenAdsDto = new HashSet(0);
        final HashSet _indicesOpenAdsDto = new HashSet(0);
        final TableInfo _infoOpenAdsDto = new TableInfo("open_ads_dto", _columnsOpenAdsDto, _foreignKeysOpenAdsDto, _indicesOpenAdsDto);
        final TableInfo _existingOpenAdsDto = TableInfo.read(db, "open_ads_dto");
        if (!_infoOpenAdsDto.equals(_existingOpenAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "open_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails).\n"
                  + " Expected:\n" + _infoOpenAdsDto + "\n"
                  + " Found:\n" + _existingOpenAdsDto);
        }
        // Every column except idAuto is nullable, so a row may leave any of the six ad slots
        // empty.
        final HashMap<String, TableInfo.Column> _columnsOtherAdsDto = new HashMap<String, TableInfo.Column>(7);
        _columnsOtherAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        _columnsOtherAdsDto.put("otherFull", new TableInfo.Column("otherFull", "TEXT", false, 0, null, 1));
        _columnsOtherAdsDto.put("otherBanner", new TableInfo.Column("otherBanner", "TEXT", false, 0, null, 1));
        _columnsOtherAdsDto.put("otherNative", new TableInfo.Column("otherNative", "TEXT", false, 0, null, 1));
        _columnsOtherAdsDto.put("otherNativeBanner", new TableInfo.Column("otherNativeBanner", "TEXT", false, 0, null, 1));
        _columnsOtherAdsDto.put("otherOpen", new TableInfo.Column("otherOpen", "TEXT", false, 0, null, 1));
        _columnsOtherAdsDto.put("otherReward", new TableInfo.Column("otherReward", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOtherAdsDto = new HashSet(0);
        final HashSet _indicesOtherAdsDto = new HashSet(0);
        final TableInfo _infoOtherAdsDto = new TableInfo("other_ads_dto", _columnsOtherAdsDto, _foreignKeysOtherAdsDto, _indicesOtherAdsDto);
        final TableInfo _existingOtherAdsDto = TableInfo.read(db, "other_ads_dto");
        if (!_infoOtherAdsDto.equals(_existingOtherAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "other_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto).\n"
                  + " Expected:\n" + _infoOtherAdsDto + "\n"
                  + " Found:\n" + _existingOtherAdsDto);
        }
        // The key is the fourth column listed, but its position value is still 1 because it is the
        // only key column.
        final HashMap<String, TableInfo.Column> _columnsRewardedAdsDto = new HashMap<String, TableInfo.Column>(5);
        _columnsRewardedAdsDto.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, 1));
        _columnsRewardedAdsDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, 1));
        _columnsRewardedAdsDto.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, 1));
        _columnsRewardedAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, 1));
        _columnsRewardedAdsDto.put("adsType", new TableInfo.Column("adsType", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRewardedAdsDto = new HashSet(0);
        final HashSet _indicesRewardedAdsDto = new HashSet(0);
        final TableInfo _infoRewardedAdsDto = new TableInfo("rewarded_ads_dto", _columnsRewardedAdsDto, _foreignKeysRewardedAdsDto, _indicesRewardedAdsDto);
        final TableInfo _existingRewardedAdsDto = TableInfo.read(db, "rewarded_ads_dto");
        if (!_infoRewardedAdsDto.equals(_existingRewardedAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "rewarded_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails).\n"
                  + " Expected:\n" + _infoRewardedAdsDto + "\n"
                  + " Found:\n" + _existingRewardedAdsDto);
        }
        // Two-column table; both columns are NOT NULL and orderId has key position 1.
        final HashMap<String, TableInfo.Column> _columnsUserBillingAdsDto = new HashMap<String, TableInfo.Column>(2);
        _columnsUserBillingAdsDto.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsUserBillingAdsDto.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUserBillingAdsDto = new HashSet(0);
        final HashSet _indicesUserBillingAdsDto = new HashSet(0);
        final TableInfo _infoUserBillingAdsDto = new TableInfo("user_billing_ads_dto", _columnsUserBillingAdsDto, _foreignKeysUserBillingAdsDto, _indicesUserBillingAdsDto);
        final TableInfo _existingUserBillingAdsDto = TableInfo.read(db, "user_billing_ads_dto");
        if (!_infoUserBillingAdsDto.equals(_existingUserBillingAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "user_billing_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail).\n"
                  + " Expected:\n" + _infoUserBillingAdsDto + "\n"
                  + " Found:\n" + _existingUserBillingAdsDto);
        }
        // All seven columns are NOT NULL, matching the CREATE statement, including the two added
        // to the open-ads layout.
        final HashMap<String, TableInfo.Column> _columnsOpenAdsDefaultDto = new HashMap<String, TableInfo.Column>(7);
        _columnsOpenAdsDefaultDto.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDefaultDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDefaultDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        _columnsOpenAdsDefaultDto.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDefaultDto.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDefaultDto.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, 1));
        _columnsOpenAdsDefaultDto.put("expired_date", new TableInfo.Column("expired_date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysOpenAdsDefaultDto = new HashSet(0);
        final HashSet _indicesOpenAdsDefaultDto = new HashSet(0);
        final TableInfo _infoOpenAdsDefaultDto = new TableInfo("open_ads_default_dto", _columnsOpenAdsDefaultDto, _foreignKeysOpenAdsDefaultDto, _indicesOpenAdsDefaultDto);
        final TableInfo _existingOpenAdsDefaultDto = TableInfo.read(db, "open_ads_default_dto");
        if (!_infoOpenAdsDefaultDto.equals(_existingOpenAdsDefaultDto)) {
          return new RoomOpenHelper.ValidationResult(false, "open_ads_default_dto(com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails).\n"
                  + " Expected:\n" + _infoOpenAdsDefaultDto + "\n"
                  + " Found:\n" + _existingOpenAdsDefaultDto);
        }
        // Reached only when all seven tables match; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2aee908d26ffd220ca2d735a9b7187f", "3982daa4c8e0f48cce06f586c9428f62");
    // The context is read from the configuration and rejected when null, before any file is
    // touched.
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.name is the database file name; the open helper built above receives the lifecycle
    // callbacks for that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openHelper, false, false);
    // The factory from the configuration decides how the file is actually opened; this method only
    // describes it.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The tracker watches exactly the seven data tables; room_master_table is left out, so writes to
  // it notify no observers.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto","open_ads_default_dto");
  }

  // Deletes every row but keeps the tables, then compacts the file.
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread under the base class's rules, since the deletes and VACUUM can
    // block for a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run the create or validation callbacks
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class, not the raw handle, so the seven deletes
      // commit or roll back together.
      super.beginTransaction();
      // DELETE does not reset sqlite_sequence, so after a clear new idAuto values continue from
      // the old maximum; for example, if 5 was the last id, the next row gets 6.
      _db.execSQL("DELETE FROM `banner_ads_dto`");
      _db.execSQL("DELETE FROM `full_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_dto`");
      _db.execSQL("DELETE FROM `other_ads_dto`");
      _db.execSQL("DELETE FROM `rewarded_ads_dto`");
      _db.execSQL("DELETE FROM `user_billing_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_default_dto`");
      // Without this mark, endTransaction rolls every delete back, which is what happens when one
      // of them throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always ended before the cleanup
      // below.
      super.endTransaction();
      // The full checkpoint copies write-ahead-log pages into the main file; the cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction opened by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO class to the converter classes it needs; the base class matches these against
  // the converters supplied when the database is built.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonAdsDao.class, CommonAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so the list is empty whatever specs are passed in.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked locking: the fast path skips the lock once the DAO exists, and the check inside
  // the lock stops two threads from each creating one.
  @Override
  public CommonAdsDao commonAdsDao() {
    if (_commonAdsDao != null) {
      return _commonAdsDao;
    } else {
      synchronized(this) {
        // Another thread may have created the DAO while this one waited for the lock, so the field
        // is checked again before constructing.
        if(_commonAdsDao == null) {
          _commonAdsDao = new CommonAdsDao_Impl(this);
        }
        return _commonAdsDao;
      }
    }
  }
}
