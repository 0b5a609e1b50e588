/*
 * Runs MediaCodec input work on a Handler's looper for a CodecWrapper. Message 0 queues a plain
 * input buffer, 1 queues a secure buffer under the static codecLock, and 2 calls the wrapper's
 * releaser. Any other value is recorded as an error. Codec failures are not thrown from this
 * handler; they are stored in the wrapper's pendingError for another thread to read. Pooled
 * PendingBuffer objects from messages 0 and 1 are recycled after use.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {
    public final CodecWrapper owner;

    public CodecMessageHandler(CodecWrapper owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        CodecWrapper.PendingBuffer pending = null;
        CodecWrapper wrapper = this.owner;
        // Throws NullPointerException here if owner is null, before any message is handled.
        wrapper.getClass();
        int what = msg.what;
        switch (what) {
            case 0:
                // For messages 0 and 1, msg.obj must be a PendingBuffer; anything else throws
                // ClassCastException out of the handler.
                pending = (CodecWrapper.PendingBuffer) msg.obj;
                int index = pending.index;
                int offset = pending.offset;
                int size = pending.size;
                long presentationTimeUs = pending.presentationTimeUs;
                int flags = pending.flags;
                try {
                    wrapper.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                } catch (RuntimeException e) {
                    AtomicReference<RuntimeException> pendingError = wrapper.pendingError;
                    // Keep only the first error.
                    while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
                }
                break;
            case 1:
                pending = (CodecWrapper.PendingBuffer) msg.obj;
                int secureIndex = pending.index;
                int secureOffset = pending.offset;
                MediaCodec.CryptoInfo cryptoInfo = pending.cryptoInfo;
                long securePresentationTimeUs = pending.presentationTimeUs;
                int secureFlags = pending.flags;
                try {
                    // codecLock is static, so secure queueing calls are serialized across every
                    // wrapper, not just this one.
                    synchronized (CodecWrapper.codecLock) {
                        wrapper.codec.queueSecureInputBuffer(secureIndex, secureOffset, cryptoInfo, securePresentationTimeUs, secureFlags);
                    }
                } catch (RuntimeException runtimeException) {
                    AtomicReference<RuntimeException> pendingError = wrapper.pendingError;
                    // Keep only the first error.
                    while (!pendingError.compareAndSet(null, runtimeException) && pendingError.get() == null) {}
                }
                break;
            case 2:
                wrapper.releaser.release();
                break;
            default:
                AtomicReference<RuntimeException> pendingError = wrapper.pendingError;
                // The message holds only the unrecognized what value.
                IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(msg.what));
                // Keep only the first error.
                while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {}
                break;
        }
        // Only messages 0 and 1 set pending. The buffer is recycled even when queueing threw, so
        // failures don't keep pooled objects.
        if (pending != null) {
            CodecWrapper.recycle(pending);
        }
    }
}
