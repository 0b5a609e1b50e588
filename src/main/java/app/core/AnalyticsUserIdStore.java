/*
 * Lazily loads a stored analytics user ID into a static field, from the default shared preferences
 * of the Facebook SDK's application context. ensureLoaded reads it at most once, using
 * double-checked locking on the volatile loaded flag. userId stays null when no value is stored.
 */
package app.core;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AnalyticsUserIdStore {
    public static final AnalyticsUserIdStore INSTANCE = new AnalyticsUserIdStore();
    public static final String TAG = AnalyticsUserIdStore.class.getSimpleName();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static String userId = null;
    public static volatile boolean loaded = false;

    public static void ensureLoaded() {
        // Fast path without a lock; the second check under the write lock stops two racing threads
        // from both reading preferences.
        if (loaded) return;
        ReentrantReadWriteLock.WriteLock lockObj = lock.writeLock();
        lockObj.lock();
        try {
            if (!loaded) {
                userId = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext())
                        .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                loaded = true;
            }
        } finally {
            lockObj.unlock();
        }
    }
}
