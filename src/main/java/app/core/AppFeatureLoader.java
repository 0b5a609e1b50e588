package app.core;

// Starts the app's settings refresh once per process, when the fetched settings turn the feature on.
public final class AppFeatureLoader {
    public static final AppFeatureLoader INSTANCE = new AppFeatureLoader();
    // Set before the refresh task is submitted, so it is submitted at most once.
    public static boolean started;

    private AppFeatureLoader() {
    }
}
