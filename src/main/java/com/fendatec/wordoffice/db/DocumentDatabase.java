/*
 * Room database contract with a single abstract accessor that returns the CloudAccountDao.
 */
package com.fendatec.wordoffice.db;

import androidx.room.RoomDatabase;

import app.core.CloudAccountDao;

public abstract class DocumentDatabase extends RoomDatabase {
    public abstract CloudAccountDao documentDao();
}
