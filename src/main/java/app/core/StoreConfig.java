package app.core;

/** Limits of the event store: how many events one upload batch loads at most. */
public final class StoreConfig {
    private final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public int getLoadBatchSize() {
        return loadBatchSize;
    }
}
