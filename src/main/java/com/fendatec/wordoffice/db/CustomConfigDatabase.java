/*
 * Room database declaration with one DAO accessor; its companion opens
 * office_custom_ads_database.db.
 */
package com.fendatec.wordoffice.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.ConfigDao;

public abstract class CustomConfigDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract ConfigDao getConfigDao();

    public static final class Companion {
        public final CustomConfigDatabase buildDatabase(Context context) {
            CustomConfigDatabase database;
            // Each call builds a new database object; the lock only serializes construction.
            synchronized (this) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context, CustomConfigDatabase.class, "office_custom_ads_database.db");
                // No migrations are registered, so a version change drops and recreates every
                // table and loses the stored rows.
                builder.fallbackToDestructiveMigration();
                database = (CustomConfigDatabase) builder.build();
            }
            return database;
        }
    }
}
