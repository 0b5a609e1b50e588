package app.core;

/**
 * Names of the values the app keeps in its shared storage (see PurchaseChecker).
 */
public final class StorageCommon {
    public static final Companion Companion = new Companion();
    private static StorageCommon instance;

    public final String premiumConfigKey = "KEY_PREMIUM_CONFIG";

    public static final class Companion {
        private Companion() {
        }

        public synchronized StorageCommon getInstance() {
            if (instance == null) {
                instance = new StorageCommon();
            }
            return instance;
        }
    }
}
