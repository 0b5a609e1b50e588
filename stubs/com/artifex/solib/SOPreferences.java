// Stand-in for the Artifex document SDK (com.artifex.solib.SOPreferences): named preference stores, kept by the app's
// SOPersistentStorage, or in SharedPreferences when the app gave none.
package com.artifex.solib;

import android.content.Context;
import android.content.SharedPreferences;

public class SOPreferences {
    private static SOPersistentStorage persistentStorage;

    public static void setPersistentStorage(SOPersistentStorage storage) {
        persistentStorage = storage;
    }

    public static SOPersistentStorage getPersistentStorage() {
        return persistentStorage;
    }

    public static Object getPreferencesObject(Context context, String name) {
        if (persistentStorage != null) return persistentStorage.getStorageObject(context, name);
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setStringPreference(Object prefs, String key, String value) {
        if (persistentStorage != null) persistentStorage.setStringPreference(prefs, key, value);
        else if (prefs instanceof SharedPreferences) ((SharedPreferences) prefs).edit().putString(key, value).apply();
    }

    public static String getStringPreference(Object prefs, String key, String def) {
        if (persistentStorage != null) return persistentStorage.getStringPreference(prefs, key, def);
        return prefs instanceof SharedPreferences ? ((SharedPreferences) prefs).getString(key, def) : def;
    }
}
