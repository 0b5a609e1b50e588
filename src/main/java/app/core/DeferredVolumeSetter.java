package app.core;

import com.google.android.exoplayer2.audio.DefaultAudioSink;


public final class DeferredVolumeSetter implements Runnable {
    public final DefaultAudioSink sink;
    public final int pendingValue;


    public DeferredVolumeSetter(DefaultAudioSink defaultAudioSink, int i) {
        sink = defaultAudioSink;
        pendingValue = i;
    }


    @Override
    public final void run() {
        DefaultAudioSink sink = this.sink;
        int pendingValue = this.pendingValue;
        // The sink takes the session id and flushes only when it differs from the current one.
        sink.setAudioSessionId(pendingValue);
    }
}
