package app.core;

import com.fendatec.wordoffice.repository.CustomConfigRepository;

/**
 * Process-wide stores and repositories, created on first use by whichever screen needs them.
 * Each part adds the field its screens read.
 */
public final class PrefsProvider {
    public static PreferencesStore preferencesStore;
    public static PreferencesStore sortPreferences;
    public static PreferencesStore instance;
    public static CustomConfigRepository customConfigRepository;

    private PrefsProvider() {
    }
}
