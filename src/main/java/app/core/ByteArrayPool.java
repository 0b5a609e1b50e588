/*
 * Recycles byte arrays of the pool's itemSize, handing each returned or prefilled array either to
 * a listener callback or to a bounded queue, chosen once in the constructor. release and prefill
 * branch on the same mode value, and reset empties the queue only in queue mode.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Mode is fixed at construction: with a listener, buffers go to it, which must also implement
 * ByteBufferFrameManager.BufferCallback or the cast throws. Without a listener, they go to a queue bounded by maxSize.
 */
public final class ByteArrayPool extends ArrayPool<byte[]> {
    public Listener listener;
    public LinkedBlockingQueue<byte[]> queue;

    public final int mode; // 0 = listener, 1 = queue

    public ByteArrayPool(int maxSize, @Nullable Listener listener) {
        super(maxSize, byte[].class);
        if (listener != null) {
            this.listener = listener;
            this.mode = 0;
        } else {
            this.queue = new LinkedBlockingQueue<>(maxSize);
            mode = 1;
        }
    }

    @Override
    public final void release(@NonNull Object object, boolean isThreadSafe) {
        byte[] bytes = (byte[]) object;
        // An array is kept only when the caller passes isThreadSafe and its length matches
        // itemSize exactly; any other array is dropped.
        if (isThreadSafe && bytes.length == itemSize) {
            if (mode == 0) {
                ((ByteBufferFrameManager.BufferCallback) listener).onBufferAvailable(bytes);
            } else {
                // offer returns false without blocking when the queue already holds maxSize
                // arrays, so the extra array is discarded.
                queue.offer(bytes);
            }
        }
    }

    @Override
    public final void reset() {
        super.reset();
        if (mode == 1) {
            queue.clear();
        }
    }

    @Override
    public final void prefill(int numItemsToPrefetch, @NonNull SizedItem sizedItem, @NonNull Angles pool) {
        super.prefill(numItemsToPrefetch, sizedItem, pool);
        int itemSizeToPrefetch = itemSize;
        // The count comes from maxSize: with maxSize 4, four new arrays of itemSize bytes each go
        // to the listener or the queue.
        for (int i = 0; i < maxSize; i++) {
            if (mode == 0) {
                byte[] array = new byte[itemSizeToPrefetch];
                ((ByteBufferFrameManager.BufferCallback) listener).onBufferAvailable(array);
            } else {
                queue.offer(new byte[itemSizeToPrefetch]);
            }
        }
    }

    public interface Listener {
    }
}
