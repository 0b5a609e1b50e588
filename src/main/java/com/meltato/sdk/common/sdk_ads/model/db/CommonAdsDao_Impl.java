/*
 * Stores ad settings and billing records in seven SQLite tables through a RoomDatabase. Each table
 * has insert methods, a bulk delete and one or more readers. Writes go through per-table insertion
 * adapters, whose column lists in createQuery and index positions in bind must agree. List-valued
 * fields become text through one of four converters on the way in and are parsed back by the same
 * converter on the way out. Each insert and delete runs in its own begin/mark-successful/end
 * transaction, so a list insert lands whole or not at all. Readers take a pooled query, find
 * columns by name, and return DTOs, or null or an empty list when nothing matches.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.sdk.common.sdk_ads.model.converter.AdsDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.converter.BackupDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.converter.FullAdsDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.converter.OpenAdsDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method is synchronous: it blocks the calling thread on SQLite and checks first that it is
 * not inside a suspending transaction. One instance owns one set of adapters, prepared delete
 * statements and converters. All of them are tied to the database given to the constructor, so an
 * instance is only valid for that database.
 */
@SuppressWarnings("unchecked")
public final class CommonAdsDao_Impl implements CommonAdsDao {
    /**
     * Every adapter, prepared statement and query below works against this one database object.
     * The beginTransaction and endTransaction calls in each write method are paired on it, so an
     * unbalanced change to that pairing would leave a transaction open on it.
     */
    private final RoomDatabase __db;
    /**
     * One insertion adapter per entity type. Each owns its INSERT OR REPLACE text and a bind
     * routine that maps getters to 1-based placeholders. Its insert overloads take one object or a
     * list and bind and execute once per element.
     */
    private final EntityInsertionAdapter<BannerAdsDto> __insertionAdapterOfBannerAdsDto;
    private final EntityInsertionAdapter<FullAdsDto> __insertionAdapterOfFullAdsDto;
    private final EntityInsertionAdapter<OpenAdsDetails> __insertionAdapterOfOpenAdsDetails;
    private final EntityInsertionAdapter<OpenAdsDefaultDetails> __insertionAdapterOfOpenAdsDefaultDetails;
    private final EntityInsertionAdapter<OtherAdsDto> __insertionAdapterOfOtherAdsDto;
    private final EntityInsertionAdapter<RewardedAdsDetails> __insertionAdapterOfRewardedAdsDetails;
    private final EntityInsertionAdapter<UserBillingDetail> __insertionAdapterOfUserBillingDetail;
    /**
     * One prepared DELETE per table, with no WHERE clause and no parameters, so each clears its
     * whole table. The statements are handed out through acquire and must be given back through
     * release for the compiled statement to be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanner;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFull;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOpen;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDefaultOpen;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOther;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewarded;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBilling;
    /**
     * The converters turn a list-valued field into one text column and back. The same instance
     * serves both directions, so whatever fromList writes must stay readable by toList of that
     * converter, including rows stored before a format change.
     */
    private final AdsDetailConverter __adsDetailConverter = new AdsDetailConverter();
    private final FullAdsDetailConverter __fullAdsDetailConverter = new FullAdsDetailConverter();
    /**
     * Shared by the open_ads_dto and open_ads_default_dto adapters and by every open reader, so a
     * change to its text format affects both tables at once.
     */
    private final OpenAdsDetailConverter __openAdsDetailConverter = new OpenAdsDetailConverter();
    /**
     * Used for all six payload columns of other_ads_dto, both when writing with fromList and when
     * reading with toList.
     */
    private final BackupDetailConverter __backupDetailConverter = new BackupDetailConverter();

    /**
     * Builds every adapter and prepared statement up front against the given database. The SQL
     * text in each createQuery is only compiled when a statement is first acquired, so a typo
     * there surfaces on the first insert or delete, not here.
     */
    public CommonAdsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Banner rows have no idAuto column. Which existing row an OR REPLACE overwrites therefore
        // depends on the keys declared for banner_ads_dto, not on any value chosen in this
        // adapter.
        this.__insertionAdapterOfBannerAdsDto = new EntityInsertionAdapter<BannerAdsDto>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the indexes used in bind: screenName is 1,
                // bannerAdsType 2, adsDetails 3, loadCustomMode 4, loadCustomInAppMode 5 and
                // isCollapseBanner 6. Adding or moving a column means changing both places
                // together.
                return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`,`loadCustomMode`,`loadCustomInAppMode`,`isCollapseBanner`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerAdsDto value) {
                // A null getter result is bound with bindNull instead of going through bindString,
                // so the column holds SQL NULL. The readers turn that back into a null field
                // through their isNull checks.
                if (value.getScreenName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getScreenName());
                }
                if (value.getBannerAdsType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBannerAdsType());
                }
                // The adsDetails list is serialized into one text value. If the converter returns
                // null, the column is stored as NULL, and reading it back hands null to the
                // converter's toList.
                final String _tmp = __adsDetailConverter.fromList(value.getAdsDetails());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getLoadCustomMode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLoadCustomMode());
                }
                if (value.getLoadCustomInAppMode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLoadCustomInAppMode());
                }
                // The boolean is stored as integer 1 or 0. The readers map any non-zero value to
                // true, so a stored 1 returns true and 0 returns false.
                final int _tmp_1 = value.isCollapseBanner() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
            }
        };
        // Writes full_ads_dto rows. Placeholder 1 is idAuto, wrapped in nullif inside the SQL, and
        // the remaining seven are text columns.
        this.__insertionAdapterOfFullAdsDto = new EntityInsertionAdapter<FullAdsDto>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of the bound value when that value is 0. For
                // example, an idAuto of 0 goes in as NULL, while an idAuto of 5 goes in as 5 and,
                // under OR REPLACE, replaces any row that clashes with it on a unique key.
                return "INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FullAdsDto value) {
                // idAuto comes from a primitive getter and is bound with bindLong without a null
                // check. The switch from 0 to NULL happens in the SQL text, not in this method.
                stmt.bindLong(1, value.getIdAuto());
                if (value.getStartId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartId());
                }
                if (value.getStartAdsName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartAdsName());
                }
                if (value.getInAppId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getInAppId());
                }
                if (value.getInAppAdsName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getInAppAdsName());
                }
                // The fullAdsDetails list is flattened to text by the full-ads converter. The
                // readers parse it back into an ArrayList of FullAdsDetails with the same
                // converter.
                final String _tmp = __fullAdsDetailConverter.fromList(value.getFullAdsDetails());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getCustomAppId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCustomAppId());
                }
                if (value.getCustomAppAdsName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCustomAppAdsName());
                }
            }
        };
        // Writes to open_ads_dto, whose columns item_ads, first_ads_mode, in_app_ads_mode and
        // expired_date use snake_case. The readers must repeat those exact names when they look up
        // column indexes.
        this.__insertionAdapterOfOpenAdsDetails = new EntityInsertionAdapter<OpenAdsDetails>(__db) {
            @Override
            public String createQuery() {
                // idAuto is placeholder 1 under nullif, with the same rule as full_ads_dto: a
                // bound 0 is stored as NULL and any other value is stored as given.
                return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`,`expired_date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpenAdsDetails value) {
                stmt.bindLong(1, value.getIdAuto());
                // item_ads holds the OpenAdsItemDetails list as converter text. The same converter
                // parses it back in getOpenDto, getAllOpen, getOpenDefaultDto and
                // getAllOpenDefault.
                final String _tmp = __openAdsDetailConverter.fromList(value.getItemAds());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getFirstAdsMode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirstAdsMode());
                }
                if (value.getInAppAdsMode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getInAppAdsMode());
                }
                // expired_date is stored as plain text exactly as the getter returns it. No date
                // parsing or comparison happens anywhere in this class.
                if (value.getExpiredDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExpiredDate());
                }
            }
        };
        // Writes open_ads_default_dto, which puts validDate and adsName in front of the same five
        // columns that open_ads_dto has.
        this.__insertionAdapterOfOpenAdsDefaultDetails = new EntityInsertionAdapter<OpenAdsDefaultDetails>(__db) {
            @Override
            public String createQuery() {
                // Here idAuto is the third placeholder, so nullif wraps position 3 and bind must
                // put idAuto at index 3. Shifting the column list without shifting bind would
                // store values in the wrong columns, or put a string under nullif.
                return "INSERT OR REPLACE INTO `open_ads_default_dto` (`validDate`,`adsName`,`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`,`expired_date`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpenAdsDefaultDetails value) {
                if (value.getValidDate() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getValidDate());
                }
                if (value.getAdsName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAdsName());
                }
                // The bindLong at 3 lines up with the nullif placeholder in createQuery, so an
                // idAuto of 0 is written as NULL and any other value as given.
                stmt.bindLong(3, value.getIdAuto());
                // Uses the same open-ads converter as the open_ads_dto adapter, so item_ads text
                // in both tables has one format.
                final String _tmp = __openAdsDetailConverter.fromList(value.getItemAds());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getFirstAdsMode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirstAdsMode());
                }
                if (value.getInAppAdsMode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getInAppAdsMode());
                }
                if (value.getExpiredDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExpiredDate());
                }
            }
        };
        // Writes other_ads_dto. Its six payload columns each hold one BackUpAdsDto value
        // serialized by the backup converter.
        this.__insertionAdapterOfOtherAdsDto = new EntityInsertionAdapter<OtherAdsDto>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders: idAuto under nullif at 1, then otherFull, otherBanner,
                // otherNative, otherNativeBanner, otherOpen and otherReward at 2 through 7, in
                // that order.
                return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OtherAdsDto value) {
                stmt.bindLong(1, value.getIdAuto());
                // Each of the six values goes through fromList on its own and gets its own null
                // check. A null result for one value leaves only its column NULL and does not
                // affect the others.
                final String _tmp = __backupDetailConverter.fromList(value.getOtherFull());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __backupDetailConverter.fromList(value.getOtherBanner());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __backupDetailConverter.fromList(value.getOtherNative());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __backupDetailConverter.fromList(value.getOtherNativeBanner());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                final String _tmp_4 = __backupDetailConverter.fromList(value.getOtherOpen());
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                final String _tmp_5 = __backupDetailConverter.fromList(value.getOtherReward());
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
            }
        };
        // Writes rewarded_ads_dto rows, which have no idAuto. enableAds comes first and is stored
        // as an integer; the four text columns follow.
        this.__insertionAdapterOfRewardedAdsDetails = new EntityInsertionAdapter<RewardedAdsDetails>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RewardedAdsDetails value) {
                // enableAds true becomes 1 and false becomes 0. getRewardedDto and getAllRewarded
                // read any non-zero value back as true.
                final int _tmp = value.getEnableAds() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                if (value.getAdsName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAdsName());
                }
                if (value.getIdAds() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdAds());
                }
                // screenName is the column getRewardedDto filters on. A null here stores NULL, and
                // such a row can never be found by that equality lookup.
                if (value.getScreenName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getScreenName());
                }
                if (value.getAdsType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAdsType());
                }
            }
        };
        // Writes user_billing_ads_dto with orderId and endDate only. orderId is the column
        // getUserBillingDto matches its argument against.
        this.__insertionAdapterOfUserBillingDetail = new EntityInsertionAdapter<UserBillingDetail>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserBillingDetail value) {
                if (value.getOrderId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOrderId());
                }
                // endDate is stored as text with a null check like the other strings, and it is
                // not parsed here.
                if (value.getEndDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEndDate());
                }
            }
        };
        // Each delete statement is a full-table DELETE with no placeholders, so nothing is bound
        // before it runs and the same compiled statement can be reused as is.
        this.__preparedStmtOfDeleteAllBanner = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM banner_ads_dto";
                return _query;
            }
        };
        // Clears full_ads_dto. Rows inserted later with idAuto 0 still go through the nullif rule
        // and get no special treatment from the clear.
        this.__preparedStmtOfDeleteAllFull = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM full_ads_dto";
                return _query;
            }
        };
        // Clears open_ads_dto only; open_ads_default_dto has its own statement below.
        this.__preparedStmtOfDeleteAllOpen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM open_ads_dto";
                return _query;
            }
        };
        // Clears open_ads_default_dto, used by deleteAllDefaultOpen.
        this.__preparedStmtOfDeleteAllDefaultOpen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM open_ads_default_dto";
                return _query;
            }
        };
        // Clears every other_ads_dto row, including all six serialized columns of each row.
        this.__preparedStmtOfDeleteAllOther = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM other_ads_dto";
                return _query;
            }
        };
        // Clears rewarded_ads_dto, so getRewardedDto returns null for every screenName until new
        // rows are inserted.
        this.__preparedStmtOfDeleteAllRewarded = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rewarded_ads_dto";
                return _query;
            }
        };
        // Clears user_billing_ads_dto, so getUserBillingDto returns null for every key until new
        // rows are inserted.
        this.__preparedStmtOfDeleteAllUserBilling = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_billing_ads_dto";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one banner row in its own transaction: begin, insert, mark successful,
     * then end in finally. If insert throws, the success mark is skipped and endTransaction rolls
     * the change back.
     */
    @Override
    public void insertBanner(final BannerAdsDto bannerAdsDto) {
        // Checked before beginTransaction, so a call from inside a suspending transaction fails
        // before any database state changes.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBannerAdsDto.insert(bannerAdsDto);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on success and on failure, so every begin above is paired.
            // Without it the transaction would stay open and later work on the connection would
            // stay uncommitted.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction shape as insertBanner. The stored idAuto follows the nullif rule in the
     * full adapter, so an idAuto of 0 is written as NULL.
     */
    @Override
    public void insertFull(final FullAdsDto fullAdsDto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFullAdsDto.insert(fullAdsDto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one open_ads_dto row through the open adapter in its own transaction. A failure
     * during bind or execute leaves the table unchanged.
     */
    @Override
    public void insertOpen(final OpenAdsDetails ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOpenAdsDetails.insert(ads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one open_ads_default_dto row, including the five shared open columns, in its own
     * transaction.
     */
    @Override
    public void insertOpenDefault(final OpenAdsDefaultDetails ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOpenAdsDefaultDetails.insert(ads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one other_ads_dto row, serializing its six BackUpAdsDto values, in its own
     * transaction.
     */
    @Override
    public void insertOther(final OtherAdsDto otherAdsDto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOtherAdsDto.insert(otherAdsDto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one rewarded_ads_dto row in its own transaction. Two calls with rows that clash on a
     * unique key leave only the later row.
     */
    @Override
    public void insertRewarded(final RewardedAdsDetails ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRewardedAdsDetails.insert(ads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts every element in one transaction, binding and executing once per element. When two
     * elements clash on a unique key, the later one replaces the earlier. A failure on any element
     * rolls back all of them, and an empty list commits an empty transaction.
     */
    @Override
    public void insertAllBanner(final List<BannerAdsDto> adsDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBannerAdsDto.insert(adsDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Batch form of insertFull. Each element follows the nullif rule for idAuto, and the whole
     * list commits or rolls back together.
     */
    @Override
    public void insertAllFull(final List<FullAdsDto> adsDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFullAdsDto.insert(adsDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Accepts a list of OpenAdsDetails or any subtype. Every element is bound by the
     * OpenAdsDetails adapter, so only the five open_ads_dto columns are written, whatever extra
     * fields a subtype carries.
     */
    @Override
    public void insertAllOpen(final List<? extends OpenAdsDetails> adsDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOpenAdsDetails.insert(adsDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Batch form of insertOpenDefault. All elements share one transaction, so one failing element
     * discards the whole batch.
     */
    @Override
    public void insertAllOpenDefault(final List<OpenAdsDefaultDetails> adsDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOpenAdsDefaultDetails.insert(adsDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Batch form of insertOther, all-or-nothing within one transaction.
     */
    @Override
    public void insertAllOther(final List<OtherAdsDto> adsDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOtherAdsDto.insert(adsDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Batch form of insertRewarded. Elements are written in list order, so on a key clash the
     * element nearer the end of the list wins.
     */
    @Override
    public void insertAllRewarded(final List<RewardedAdsDetails> adsDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRewardedAdsDetails.insert(adsDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes billing rows as one batch in one transaction. An element whose key clashes with a
     * stored row replaces that row under OR REPLACE.
     */
    @Override
    public void insertAllUserBilling(final List<UserBillingDetail> userBill) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserBillingDetail.insert(userBill);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Takes the shared DELETE before the transaction and gives it back after endTransaction in the
     * same finally, so the compiled statement returns for reuse even if the delete throws. The
     * affected-row count from executeUpdateDelete is dropped, so callers cannot tell an empty
     * table from a cleared one.
     */
    @Override
    public void deleteAllBanner() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement while no other call holds it. If release
        // below were skipped, later calls would compile a fresh statement each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanner.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, mirroring the acquire that came before
            // beginTransaction.
            __preparedStmtOfDeleteAllBanner.release(_stmt);
        }
    }

    /**
     * Same acquire, transaction and release order as deleteAllBanner, applied to full_ads_dto.
     */
    @Override
    public void deleteAllFull() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFull.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllFull.release(_stmt);
        }
    }

    /**
     * Clears open_ads_dto only. Rows in open_ads_default_dto are untouched and need
     * deleteAllDefaultOpen.
     */
    @Override
    public void deleteAllOpen() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOpen.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOpen.release(_stmt);
        }
    }

    /**
     * Clears other_ads_dto in its own transaction, with the same acquire and release pairing as
     * the other deletes.
     */
    @Override
    public void deleteAllOther() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOther.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOther.release(_stmt);
        }
    }

    /**
     * Clears rewarded_ads_dto with the same acquire, transaction and release order.
     */
    @Override
    public void deleteAllRewarded() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewarded.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllRewarded.release(_stmt);
        }
    }

    /**
     * Clears user_billing_ads_dto with the same acquire, transaction and release order.
     */
    @Override
    public void deleteAllUserBilling() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBilling.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllUserBilling.release(_stmt);
        }
    }

    /**
     * Clears only open_ads_default_dto. open_ads_dto rows are untouched, just as deleteAllOpen
     * leaves this table alone.
     */
    @Override
    public void deleteAllDefaultOpen() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDefaultOpen.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDefaultOpen.release(_stmt);
        }
    }

    /**
     * Looks up a banner row by screenName and returns the first match, or null. A null screenName
     * is bound as SQL NULL, and screenName = NULL is never true in SQL, so that call returns null.
     */
    @Override
    public BannerAdsDto getBannerDto(final String screenName) {
        final String _sql = "SELECT * FROM banner_ads_dto WHERE screenName = ?";
        // Takes a pooled query object sized for one argument. The finally below closes the cursor
        // and then releases the query back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (screenName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, screenName);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the bound query with no cancellation signal, because null is passed. The cursor is
        // not read until the column indexes are resolved.
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Column positions are looked up by name once before any row is read.
            // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch
            // fails loudly instead of reading the wrong column.
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
            final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
            final int _cursorIndexOfLoadCustomMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCustomMode");
            final int _cursorIndexOfLoadCustomInAppMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCustomInAppMode");
            final int _cursorIndexOfIsCollapseBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapseBanner");
            final BannerAdsDto _result;
            // Only the first row is mapped. If several rows share a screenName, the one SQLite
            // returns first wins, because the query has no ORDER BY. An empty result gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _tmpScreenName = null;
                } else {
                    _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpBannerAdsType;
                if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
                    _tmpBannerAdsType = null;
                } else {
                    _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
                }
                final List<AdsDetail> _tmpAdsDetails;
                final String _tmp;
                // A NULL adsDetails column reaches toList as null; what that yields is decided by
                // the converter, not here.
                if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
                }
                _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
                final String _tmpLoadCustomMode;
                if (_cursor.isNull(_cursorIndexOfLoadCustomMode)) {
                    _tmpLoadCustomMode = null;
                } else {
                    _tmpLoadCustomMode = _cursor.getString(_cursorIndexOfLoadCustomMode);
                }
                final String _tmpLoadCustomInAppMode;
                if (_cursor.isNull(_cursorIndexOfLoadCustomInAppMode)) {
                    _tmpLoadCustomInAppMode = null;
                } else {
                    _tmpLoadCustomInAppMode = _cursor.getString(_cursorIndexOfLoadCustomInAppMode);
                }
                final boolean _tmpIsCollapseBanner;
                final int _tmp_1;
                // isCollapseBanner is read as an int and mapped with != 0, the reverse of the 1/0
                // write in the banner adapter.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollapseBanner);
                _tmpIsCollapseBanner = _tmp_1 != 0;
                _result = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails,_tmpLoadCustomMode,_tmpLoadCustomInAppMode,_tmpIsCollapseBanner);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every banner row, in the order the cursor returns them, into a list. An empty table
     * yields an empty list, never null.
     */
    @Override
    public List<BannerAdsDto> getAllBanner() {
        final String _sql = "SELECT * FROM banner_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
            final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
            final int _cursorIndexOfLoadCustomMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCustomMode");
            final int _cursorIndexOfLoadCustomInAppMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCustomInAppMode");
            final int _cursorIndexOfIsCollapseBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapseBanner");
            // The list is presized from getCount, so adding each row does not grow its backing
            // array.
            final List<BannerAdsDto> _result = new ArrayList<BannerAdsDto>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row exactly once
            // and does not run on an empty cursor.
            while (_cursor.moveToNext()) {
                final BannerAdsDto _item;
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _tmpScreenName = null;
                } else {
                    _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpBannerAdsType;
                if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
                    _tmpBannerAdsType = null;
                } else {
                    _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
                }
                final List<AdsDetail> _tmpAdsDetails;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
                }
                _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
                final String _tmpLoadCustomMode;
                if (_cursor.isNull(_cursorIndexOfLoadCustomMode)) {
                    _tmpLoadCustomMode = null;
                } else {
                    _tmpLoadCustomMode = _cursor.getString(_cursorIndexOfLoadCustomMode);
                }
                final String _tmpLoadCustomInAppMode;
                if (_cursor.isNull(_cursorIndexOfLoadCustomInAppMode)) {
                    _tmpLoadCustomInAppMode = null;
                } else {
                    _tmpLoadCustomInAppMode = _cursor.getString(_cursorIndexOfLoadCustomInAppMode);
                }
                final boolean _tmpIsCollapseBanner;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollapseBanner);
                _tmpIsCollapseBanner = _tmp_1 != 0;
                _item = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails,_tmpLoadCustomMode,_tmpLoadCustomInAppMode,_tmpIsCollapseBanner);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the first full_ads_dto row, with no ORDER BY deciding which one, or null when
     * the table is empty. getAllFull runs the same query into a list.
     */
    @Override
    public FullAdsDto getFullDto() {
        final String _sql = "SELECT * FROM full_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
            final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
            final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
            final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
            final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
            final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
            final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
            final FullAdsDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                // idAuto is read straight as an int, with no isNull check, unlike the text columns
                // around it.
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpStartId;
                if (_cursor.isNull(_cursorIndexOfStartId)) {
                    _tmpStartId = null;
                } else {
                    _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
                }
                final String _tmpStartAdsName;
                if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
                    _tmpStartAdsName = null;
                } else {
                    _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
                }
                final String _tmpInAppId;
                if (_cursor.isNull(_cursorIndexOfInAppId)) {
                    _tmpInAppId = null;
                } else {
                    _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
                }
                final String _tmpInAppAdsName;
                if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
                    _tmpInAppAdsName = null;
                } else {
                    _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
                }
                final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
                }
                // The parsed list is typed ArrayList of FullAdsDetails, which is the type handed
                // to the FullAdsDto constructor below.
                _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
                final String _tmpCustomAppId;
                if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
                    _tmpCustomAppId = null;
                } else {
                    _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
                }
                final String _tmpCustomAppAdsName;
                if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
                    _tmpCustomAppAdsName = null;
                } else {
                    _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
                }
                // Argument order must match the FullAdsDto constructor: idAuto first, then the
                // text and list fields, with customAppAdsName last.
                _result = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every full_ads_dto row into a list with the same per-column mapping as getFullDto. An
     * empty table gives an empty list.
     */
    @Override
    public List<FullAdsDto> getAllFull() {
        final String _sql = "SELECT * FROM full_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
            final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
            final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
            final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
            final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
            final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
            final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
            final List<FullAdsDto> _result = new ArrayList<FullAdsDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FullAdsDto _item;
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpStartId;
                if (_cursor.isNull(_cursorIndexOfStartId)) {
                    _tmpStartId = null;
                } else {
                    _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
                }
                final String _tmpStartAdsName;
                if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
                    _tmpStartAdsName = null;
                } else {
                    _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
                }
                final String _tmpInAppId;
                if (_cursor.isNull(_cursorIndexOfInAppId)) {
                    _tmpInAppId = null;
                } else {
                    _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
                }
                final String _tmpInAppAdsName;
                if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
                    _tmpInAppAdsName = null;
                } else {
                    _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
                }
                final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
                }
                _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
                final String _tmpCustomAppId;
                if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
                    _tmpCustomAppId = null;
                } else {
                    _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
                }
                final String _tmpCustomAppAdsName;
                if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
                    _tmpCustomAppAdsName = null;
                } else {
                    _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
                }
                _item = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the first open_ads_dto row, or returns null when the table is empty. getAllOpen runs
     * the same query with the same mapping and also returns one object.
     */
    @Override
    public OpenAdsDetails getOpenDto() {
        final String _sql = "SELECT * FROM open_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
            final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
            final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
            final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
            final OpenAdsDetails _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final List<OpenAdsItemDetails> _tmpItemAds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfItemAds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItemAds);
                }
                // item_ads text is parsed back into the OpenAdsItemDetails list by the same
                // converter that wrote it.
                _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
                final String _tmpFirstAdsMode;
                if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
                    _tmpFirstAdsMode = null;
                } else {
                    _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
                }
                final String _tmpInAppAdsMode;
                if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
                    _tmpInAppAdsMode = null;
                } else {
                    _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
                }
                final String _tmpExpiredDate;
                if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
                    _tmpExpiredDate = null;
                } else {
                    _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
                }
                // Built through the five-argument constructor, unlike the open-default readers,
                // which fill most fields through setters.
                _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode,_tmpExpiredDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds each OpenAdsDefaultDetails from validDate and adsName through the constructor, then
     * sets idAuto, itemAds, both modes and expiredDate through setters. Every row of the table
     * ends up in the list, and an empty table gives an empty list.
     */
    @Override
    public List<OpenAdsDefaultDetails> getAllOpenDefault() {
        final String _sql = "SELECT * FROM open_ads_default_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
            final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
            final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
            final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
            final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
            final List<OpenAdsDefaultDetails> _result = new ArrayList<OpenAdsDefaultDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OpenAdsDefaultDetails _item;
                final String _tmpValidDate;
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                final String _tmpAdsName;
                if (_cursor.isNull(_cursorIndexOfAdsName)) {
                    _tmpAdsName = null;
                } else {
                    _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
                }
                // The two-argument constructor takes only validDate and adsName. The other five
                // column values are applied right after construction, each as soon as it is read.
                _item = new OpenAdsDefaultDetails(_tmpValidDate,_tmpAdsName);
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _item.setIdAuto(_tmpIdAuto);
                final List<OpenAdsItemDetails> _tmpItemAds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfItemAds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItemAds);
                }
                // Parses item_ads with the shared open-ads converter, so the format matches what
                // either open adapter wrote.
                _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
                _item.setItemAds(_tmpItemAds);
                final String _tmpFirstAdsMode;
                if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
                    _tmpFirstAdsMode = null;
                } else {
                    _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
                }
                _item.setFirstAdsMode(_tmpFirstAdsMode);
                final String _tmpInAppAdsMode;
                if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
                    _tmpInAppAdsMode = null;
                } else {
                    _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
                }
                _item.setInAppAdsMode(_tmpInAppAdsMode);
                final String _tmpExpiredDate;
                if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
                    _tmpExpiredDate = null;
                } else {
                    _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
                }
                _item.setExpiredDate(_tmpExpiredDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a single OpenAdsDetails: it reads open_ads_dto exactly as getOpenDto does, giving
     * the first row or null.
     */
    @Override
    public OpenAdsDetails getAllOpen() {
        final String _sql = "SELECT * FROM open_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
            final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
            final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
            final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
            final OpenAdsDetails _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final List<OpenAdsItemDetails> _tmpItemAds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfItemAds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItemAds);
                }
                _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
                final String _tmpFirstAdsMode;
                if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
                    _tmpFirstAdsMode = null;
                } else {
                    _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
                }
                final String _tmpInAppAdsMode;
                if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
                    _tmpInAppAdsMode = null;
                } else {
                    _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
                }
                final String _tmpExpiredDate;
                if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
                    _tmpExpiredDate = null;
                } else {
                    _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
                }
                // Same constructor call as in getOpenDto, so both readers give equal objects for
                // the same row.
                _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode,_tmpExpiredDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the first open_ads_default_dto row, using the constructor for validDate and adsName and
     * setters for the rest, or returns null when the table is empty.
     */
    @Override
    public OpenAdsDefaultDetails getOpenDefaultDto() {
        final String _sql = "SELECT * FROM open_ads_default_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
            final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
            final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
            final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
            final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
            final OpenAdsDefaultDetails _result;
            if (_cursor.moveToFirst()) {
                final String _tmpValidDate;
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                final String _tmpAdsName;
                if (_cursor.isNull(_cursorIndexOfAdsName)) {
                    _tmpAdsName = null;
                } else {
                    _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
                }
                // The object is created before the remaining columns are read, so it is only
                // assigned to _result once, and the setters below complete it.
                _result = new OpenAdsDefaultDetails(_tmpValidDate,_tmpAdsName);
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result.setIdAuto(_tmpIdAuto);
                final List<OpenAdsItemDetails> _tmpItemAds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfItemAds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfItemAds);
                }
                _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
                _result.setItemAds(_tmpItemAds);
                final String _tmpFirstAdsMode;
                if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
                    _tmpFirstAdsMode = null;
                } else {
                    _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
                }
                _result.setFirstAdsMode(_tmpFirstAdsMode);
                final String _tmpInAppAdsMode;
                if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
                    _tmpInAppAdsMode = null;
                } else {
                    _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
                }
                _result.setInAppAdsMode(_tmpInAppAdsMode);
                final String _tmpExpiredDate;
                if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
                    _tmpExpiredDate = null;
                } else {
                    _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
                }
                _result.setExpiredDate(_tmpExpiredDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first other_ads_dto row. Each of the six columns is parsed by the backup
     * converter's toList into one BackUpAdsDto, and a NULL column passes null to that converter.
     */
    @Override
    public OtherAdsDto getOtherDto() {
        final String _sql = "SELECT * FROM other_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
            final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
            final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
            final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
            final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
            final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
            final OtherAdsDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final BackUpAdsDto _tmpOtherFull;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOtherFull)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOtherFull);
                }
                // Each column has its own temporary and its own toList call, so a NULL in one
                // column does not affect how the others are parsed.
                _tmpOtherFull = __backupDetailConverter.toList(_tmp);
                final BackUpAdsDto _tmpOtherBanner;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
                }
                _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
                final BackUpAdsDto _tmpOtherNative;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOtherNative)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
                }
                _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
                final BackUpAdsDto _tmpOtherNativeBanner;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
                }
                _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
                final BackUpAdsDto _tmpOtherOpen;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
                }
                _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
                final BackUpAdsDto _tmpOtherReward;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfOtherReward)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
                }
                _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
                // Constructor order is idAuto, then otherFull, otherBanner, otherNative,
                // otherNativeBanner, otherOpen and otherReward, matching the insert column order.
                _result = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every other_ads_dto row into a list, six converter calls per row. An empty table gives
     * an empty list.
     */
    @Override
    public List<OtherAdsDto> getAllOther() {
        final String _sql = "SELECT * FROM other_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
            final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
            final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
            final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
            final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
            final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
            final List<OtherAdsDto> _result = new ArrayList<OtherAdsDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OtherAdsDto _item;
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final BackUpAdsDto _tmpOtherFull;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOtherFull)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOtherFull);
                }
                _tmpOtherFull = __backupDetailConverter.toList(_tmp);
                final BackUpAdsDto _tmpOtherBanner;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
                }
                _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
                final BackUpAdsDto _tmpOtherNative;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOtherNative)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
                }
                _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
                final BackUpAdsDto _tmpOtherNativeBanner;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
                }
                _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
                final BackUpAdsDto _tmpOtherOpen;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
                }
                _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
                final BackUpAdsDto _tmpOtherReward;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfOtherReward)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
                }
                _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
                _item = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a rewarded row by screenName and returns the first match, or null. A null
     * screenName binds SQL NULL, which matches no row.
     */
    @Override
    public RewardedAdsDetails getRewardedDto(final String screenName) {
        final String _sql = "SELECT * FROM rewarded_ads_dto WHERE screenName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (screenName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, screenName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
            final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
            final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
            final RewardedAdsDetails _result;
            if (_cursor.moveToFirst()) {
                final boolean _tmpEnableAds;
                final int _tmp;
                // enableAds is read as an int, and any non-zero value becomes true, so a stored 1
                // gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
                _tmpEnableAds = _tmp != 0;
                final String _tmpAdsName;
                if (_cursor.isNull(_cursorIndexOfAdsName)) {
                    _tmpAdsName = null;
                } else {
                    _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
                }
                final String _tmpIdAds;
                if (_cursor.isNull(_cursorIndexOfIdAds)) {
                    _tmpIdAds = null;
                } else {
                    _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _tmpScreenName = null;
                } else {
                    _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpAdsType;
                if (_cursor.isNull(_cursorIndexOfAdsType)) {
                    _tmpAdsType = null;
                } else {
                    _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
                }
                // Constructor order is enableAds, adsName, idAds, screenName, adsType, the same
                // order as the insert columns.
                _result = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads all rewarded rows into a list in cursor order, mapping enableAds with != 0 for each.
     * An empty table gives an empty list.
     */
    @Override
    public List<RewardedAdsDetails> getAllRewarded() {
        final String _sql = "SELECT * FROM rewarded_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
            final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
            final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
            final List<RewardedAdsDetails> _result = new ArrayList<RewardedAdsDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RewardedAdsDetails _item;
                final boolean _tmpEnableAds;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
                _tmpEnableAds = _tmp != 0;
                final String _tmpAdsName;
                if (_cursor.isNull(_cursorIndexOfAdsName)) {
                    _tmpAdsName = null;
                } else {
                    _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
                }
                final String _tmpIdAds;
                if (_cursor.isNull(_cursorIndexOfIdAds)) {
                    _tmpIdAds = null;
                } else {
                    _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _tmpScreenName = null;
                } else {
                    _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpAdsType;
                if (_cursor.isNull(_cursorIndexOfAdsType)) {
                    _tmpAdsType = null;
                } else {
                    _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
                }
                _item = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a billing row whose orderId equals keyId and returns the first match, or null. A
     * null keyId binds SQL NULL, which matches no row.
     */
    @Override
    public UserBillingDetail getUserBillingDto(final String keyId) {
        final String _sql = "SELECT * FROM user_billing_ads_dto WHERE orderId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final UserBillingDetail _result;
            if (_cursor.moveToFirst()) {
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                // Built from orderId and endDate only, the two columns the billing adapter writes.
                _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every billing row into a list of orderId and endDate pairs. An empty table gives an
     * empty list, never null.
     */
    @Override
    public List<UserBillingDetail> getAllUserBilling() {
        final String _sql = "SELECT * FROM user_billing_ads_dto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserBillingDetail _item;
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no converters that must be supplied from outside. The four converters used here are
     * created inside this class with no arguments.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
