package app.core;

// Runs one background job for an application id, chosen by kind.
public final class IndexedTask implements Runnable {
    public final String appId;
    public final int kind;

    public IndexedTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 10 re-reads the stored settings of the application id.
        if (kind == 10) {
            AppSettingsManager.querySettings(appId, true);
        }
    }
}
