package app.core;

/**
 * The app's shared single instances; each is created by its first user and then reused.
 */
public final class AppSingletons {
    /** The app's preferences (language, sort and view type, cloud and FTP settings). */
    public static PreferencesStore preferencesStore;
    /** The signed-in cloud drive accounts and their files. */
    public static CloudDataRepository cloudRepository;
}
