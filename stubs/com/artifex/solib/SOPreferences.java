// Stand-in for the Artifex document SDK (com.artifex.solib.SOPreferences): named preference stores, kept in SharedPreferences.
package com.artifex.solib;

import android.content.Context;
import android.content.SharedPreferences;

public class SOPreferences {
    private static Object persistentStorage;

    public static void setPersistentStorage(Object storage) {
        persistentStorage = storage;
    }

    public static Object getPersistentStorage() {
        return persistentStorage;
    }

    public static Object getPreferencesObject(Context context, String name) {
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setStringPreference(Object prefs, String key, String value) {
        if (prefs instanceof SharedPreferences) ((SharedPreferences) prefs).edit().putString(key, value).apply();
    }

    public static String getStringPreference(Object prefs, String key, String def) {
        return prefs instanceof SharedPreferences ? ((SharedPreferences) prefs).getString(key, def) : def;
    }
}
