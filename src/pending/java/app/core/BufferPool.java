/*
 * ExoPlayer Allocator that keeps released SizedByteArray allocations in a growable free array and
 * keeps allocatedCount, which release lowers by the number returned. Lowering the target buffer
 * size trims free entries beyond what the target allows, given how many are still allocated. Every
 * method locks on the pool.
 */
package app.core;

import com.google.android.exoplayer2.upstream.Allocator;

import java.util.Arrays;

public final class BufferPool implements Allocator {
    public SizedByteArray[] availableAllocations;
    public int allocatedCount;
    public int availableCount;
    public int targetBufferSize;
    public final SizedByteArray[] scratch = new SizedByteArray[1];
    public final boolean individualAllocations = true;
    public final int individualAllocationSize = 65536;

    public BufferPool() {
        this.availableCount = 0;
        this.availableAllocations = new SizedByteArray[100];
    }

    public final synchronized void release(SizedByteArray[] allocations) {
        // The free array grows to the larger of double its length and the needed count: 95 free in
        // 100 slots plus 10 released gives 200 slots.
        if (this.availableCount + allocations.length >= this.availableAllocations.length) {
            this.availableAllocations = Arrays.copyOf(this.availableAllocations, Math.max(2 * this.availableAllocations.length, this.availableCount + allocations.length));
        }

        for (SizedByteArray allocation : allocations) {
            this.availableAllocations[this.availableCount++] = allocation;
        }
        allocatedCount -= allocations.length;

        // notifyAll wakes any thread waiting on this pool's monitor now that entries are free.
        this.notifyAll();
    }

    public final synchronized void setTargetBufferSize(int newTargetBufferSize) {
        // Trimming happens only when the target shrinks; raising it keeps every free entry.
        boolean z = newTargetBufferSize < this.targetBufferSize;
        this.targetBufferSize = newTargetBufferSize;
        if (z) {
            this.trim();
        }
    }

    public final synchronized void trim() {
        int sdkInt = DeviceUtil.SDK_INT;
        int maxAllocationCount = ByteConstants.average(this.targetBufferSize, this.individualAllocationSize, -1, this.individualAllocationSize);
        // Example: an allowed count of 10 with 4 allocated leaves room for 6 free entries; with 9
        // free, slots 6 to 8 are nulled and the count becomes 6.
        int targetAllocationCount = Math.max(0, maxAllocationCount - this.allocatedCount);
        if (targetAllocationCount < this.availableCount) {
            Arrays.fill(this.availableAllocations, targetAllocationCount, this.availableCount, null);
            this.availableCount = targetAllocationCount;
        }
    }
}
