package app.core;

/**
 * Holds the decoder name and timings so the owner callback can run later, on whichever thread runs
 * this.
 */
public final class DecoderInitializedRunnable implements Runnable {
    public final com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher listener;
    public final String decoderName;
    public final long initTimestampMs;
    public final long initDurationMs;

    @Override
    public final void run() {
        String decoderName = this.decoderName;
        long initTimestampMs = this.initTimestampMs;
        long initDurationMs = this.initDurationMs;
        // The owner is read when run() executes, not when this is built.
        // (The dispatcher keeps its listener private; decoderInitialized hands the values to it on
        // the dispatcher's handler.)
        int unusedValue = com.google.android.exoplayer2.util.Util.SDK_INT;
        listener.decoderInitialized(decoderName, initTimestampMs, initDurationMs);
    }

    public DecoderInitializedRunnable(com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher listener, String decoderName, long initTimestampMs, long initDurationMs) {
        this.listener = listener;
        this.decoderName = decoderName;
        this.initTimestampMs = initTimestampMs;
        this.initDurationMs = initDurationMs;
    }
}
