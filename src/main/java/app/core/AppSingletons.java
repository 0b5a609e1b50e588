package app.core;

/**
 * The app's shared single instances; each is created by its first user and then reused.
 */
public final class AppSingletons {
    /** The signed-in cloud drive accounts and their files. */
    public static CloudDataRepository cloudRepository;
}
