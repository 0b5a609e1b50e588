package app.core;

/** The asset pack sync's logger. */
public final class AssetPackManagerFactory {
    public static final AssetPackLogger logger = new AssetPackLogger("AssetPackManager");

    private AssetPackManagerFactory() {
    }
}
