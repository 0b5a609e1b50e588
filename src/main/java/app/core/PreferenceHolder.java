/*
 * Wraps the context's default SharedPreferences, fetched once in the constructor and exposed as a
 * final field.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
