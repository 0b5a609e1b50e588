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
        int current = sink.f_3;

        int pendingValue = this.pendingValue;
        if (current != pendingValue) {
            sink.f_3 = pendingValue;
            sink.d();
        }
    }
}
