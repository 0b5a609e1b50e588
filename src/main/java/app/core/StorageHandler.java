/*
 * Backs the editor library's persistent storage with SharedPreferences. getStorageObject opens a
 * private preferences file named after the store, and the string setter and getter take that
 * object back.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.artifex.solib.SOPersistentStorage;

/**
 * Keeps the editor library's preferences in the app's SharedPreferences, one file per store name.
 */
public final class StorageHandler implements SOPersistentStorage {
    @Override
    public Object getStorageObject(Context context, String name) {
        // A null context gives null storage, which the setter ignores and the getter answers with
        // defaultValue.
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void setStringPreference(Object storage, String key, String value) {
        if (storage instanceof SharedPreferences) {
            ((SharedPreferences) storage).edit().putString(key, value).apply();
        }
    }

    @Override
    public String getStringPreference(Object storage, String key, String defaultValue) {
        return storage instanceof SharedPreferences ? ((SharedPreferences) storage).getString(key, defaultValue) : defaultValue;
    }
}
