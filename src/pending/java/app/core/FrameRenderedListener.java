/*
 * Forwards MediaCodec frame-rendered events, with flag picking the target. Flag 0 passes the two
 * held objects and the frame data to a static call. Any other flag treats the held objects as a
 * video renderer's frame callback: before API 30 the event goes to the callback's handler, and
 * from API 30 the renderer processes the frame on the spot.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int flag;
    public final Object first;
    public final Object second;

    public FrameRenderedListener(int flag, Object first, Object second) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (flag) {
            case 0:
                com.applovin.exoplayer2.f.m.a((com.applovin.exoplayer2.f.m) this.first,
                        (com.applovin.exoplayer2.f.g.c) this.second, codec, presentationTimeUs, nanoTime);
                return;
            default:
                com.google.android.exoplayer2.mediacodec.f adapter = (com.google.android.exoplayer2.mediacodec.f) this.first;
                com.google.android.exoplayer2.mediacodec.c.c_2 callback = (com.google.android.exoplayer2.mediacodec.c.c_2) this.second;
                VideoRenderer.FrameCallback listener = (VideoRenderer.FrameCallback) callback;
                if (com.google.android.exoplayer2.util.Util.SDK_INT < 30) {
                    // Older platforms: hand the timestamp to the renderer's handler, split into two ints
                    Handler handler = listener.handler;
                    // For example, a timestamp of 4294967301 µs (2^32 + 5) becomes arg1 1 and arg2
                    // 5. The message is placed ahead of any pending ones.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                VideoRenderer it = listener.renderer;
                // Events from a callback the renderer no longer uses are dropped.
                if (listener != it.currentListener) {
                    return;
                }
                // Long.MAX_VALUE marks the end of the stream rather than a frame, so only a flag
                // is set.
                if (presentationTimeUs == Long.MAX_VALUE) {
                    it.pendingOutputEndOfStream = true;
                    return;
                }
                try {
                    it.processOutputBuffer(presentationTimeUs);
                    it.onRendered();
                    it.decoderCounters.renderedOutputBufferCount++;
                    it.updateVideoFrameCounters();
                    it.setLastRenderTimeUs(presentationTimeUs);
                    return;
                } catch (ExoPlaybackException e) {
                    // onFrameRendered can't throw the checked ExoPlaybackException, so the
                    // exception is stored on the renderer instead.
                    it.playbackError = e;
                    return;
                }
        }
    }
}
