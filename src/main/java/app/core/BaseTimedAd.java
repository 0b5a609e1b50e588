/*
 * Abstract Buffer subtype that carries a load timestamp in milliseconds and a release method.
 */
package app.core;

public abstract class BaseTimedAd extends com.google.android.exoplayer2.decoder.Buffer {
    public long loadedAtMillis;

    public interface TimedAdKey<S extends BaseTimedAd> {
    }

    public abstract void release();
}
