package app.core;

/**
 * Process-wide instances that screens create on first use and then share. Each part adds the
 * field its screens read.
 */
public final class AppSingletons {
    public static PreferencesStore preferencesStore;
    public static PreferencesStore sortPreferences;
    public static PreferencesStore appPreferences;

    private AppSingletons() {
    }
}
