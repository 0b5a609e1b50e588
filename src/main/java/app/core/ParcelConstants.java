package app.core;

/** Flags that the service proxies write parcels with. */
public final class ParcelConstants {
    /** No special flags: values are written in full, not as return values. */
    public static final int FLAGS = 0;

    private ParcelConstants() {
    }
}
