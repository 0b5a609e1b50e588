/*
 * Gives the process one Room database that holds the ad DAO, built lazily on first request. The
 * static getInstance delegates to the Companion, which reads the volatile field without locking
 * and only when it is null locks and checks again before building.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CommonAdsDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    /**
     * Being volatile means a fully built instance is seen by threads that read it outside the
     * lock.
     */
    private static volatile CommonAdsDatabase instance;

    public abstract CommonAdsDao commonAdsDao();

    public static CommonAdsDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CommonAdsDatabase getInstance(Context context) {
            CommonAdsDatabase commonAdsDatabase;
            CommonAdsDatabase commonAdsDatabase2 = CommonAdsDatabase.instance;
            if (commonAdsDatabase2 != null) {
                return commonAdsDatabase2;
            }
            synchronized (this) {
                // Rereading inside the lock stops two threads that both saw null from each
                // building a database.
                commonAdsDatabase = CommonAdsDatabase.instance;
                if (commonAdsDatabase == null) {
                    // With fallbackToDestructiveMigration, a schema version change without a
                    // migration drops and recreates the tables, losing the stored rows.
                    commonAdsDatabase = (CommonAdsDatabase) Room.databaseBuilder(context, CommonAdsDatabase.class, "bmik_common_ads_database.db").fallbackToDestructiveMigration().build();

                    CommonAdsDatabase.instance = commonAdsDatabase;
                }
            }
            return commonAdsDatabase;
        }
    }
}
