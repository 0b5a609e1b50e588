// Stand-in for the Artifex document SDK (com.artifex.solib.SOPersistentStorage): where the app keeps the library's preferences.
package com.artifex.solib;

import android.content.Context;

public interface SOPersistentStorage {
    Object getStorageObject(Context context, String name);

    void setStringPreference(Object storage, String key, String value);

    String getStringPreference(Object storage, String key, String defaultValue);
}
