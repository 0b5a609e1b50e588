/*
 * Guava Supplier that builds a new HandlerThread on each get call. The thread's name is made from
 * the stored index and a fixed queueing-thread prefix. The thread is not started here.
 */
package app.core;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int $supplierIndex;

    public HandlerThreadSupplier(int i) {
        this.$supplierIndex = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.$supplierIndex;
        return new HandlerThread(com.google.android.exoplayer2.mediacodec.a.o(i, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
