/*
 * Holds a target, a decoder name and two millisecond values together with an action id, and passes
 * them on when run executes. Id 0 hands all four to a static method on the target's class. Every
 * other id takes a listener from the dispatcher target and calls onAudioDecoderInitialized with
 * the three values.
 */
package app.core;

public final class CallbackRunnable implements Runnable {
    public final int actionId;
    public final Object target;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    /**
     * The action id comes last in this constructor, unlike the field order.
     */
    public CallbackRunnable(Object obj, String str, long timestampMs, long durationMs, int i) {
        this.actionId = i;
        this.target = obj;
        this.decoderName = str;
        this.initializedTimestampMs = timestampMs;
        this.initializationDurationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        Object target = this.target;
        switch (i) {
            case 0:
                com.applovin.exoplayer2.m.n.a.b((com.applovin.exoplayer2.m.n.a) target, this.decoderName,
                        this.initializedTimestampMs, this.initializationDurationMs);
                return;
            default: {
                com.google.android.exoplayer2.audio.b.a dispatcher = (com.google.android.exoplayer2.audio.b.a) target;
                String decoderName = this.decoderName;
                long initializedTimestampMs = this.initializedTimestampMs;
                long initializationDurationMs = this.initializationDurationMs;
                // The listener is read from the dispatcher when run executes, not when the
                // runnable is built.
                com.google.android.exoplayer2.audio.b listener = dispatcher.a_5;
                int sdkInt = MathUtil.SDK_INT;
                listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            }
        }
    }
}
