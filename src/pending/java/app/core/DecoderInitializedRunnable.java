package app.core;

/**
 * Holds the decoder name and timings so the owner callback can run later, on whichever thread runs
 * this.
 */
public final class DecoderInitializedRunnable implements Runnable {
    public final VideoEventListener.Dispatcher listener;
    public final String decoderName;
    public final long initTimestampMs;
    public final long initDurationMs;

    @Override
    public final void run() {
        String decoderName = this.decoderName;
        long initTimestampMs = this.initTimestampMs;
        long initDurationMs = this.initDurationMs;
        // The owner is read when run() executes, not when this is built.
        VideoEventListener owner = listener.owner;
        int unusedValue = com.google.android.exoplayer2.util.Util.SDK_INT;
        owner.onVideoDecoderInitialized(decoderName, initTimestampMs, initDurationMs);
    }

    public DecoderInitializedRunnable(VideoEventListener.Dispatcher listener, String decoderName, long initTimestampMs, long initDurationMs) {
        this.listener = listener;
        this.decoderName = decoderName;
        this.initTimestampMs = initTimestampMs;
        this.initDurationMs = initDurationMs;
    }
}
