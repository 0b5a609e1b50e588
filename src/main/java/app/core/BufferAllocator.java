/*
 * Keeps a pool of ByteSlice entries for fixed 64 KiB blocks and drops surplus pooled entries when
 * the target size shrinks. setTargetSize and trim are both synchronized on the instance, so they
 * read and change pool, available and allocatedCount under one lock.
 */
package app.core;

import java.util.Arrays;

public final class BufferAllocator implements Marker6 {

    public final boolean recycleEnabled = true;
    /// The size of each block.
    public final int blockSize = 64 * 1024;
    public int targetSize;
    /**
     * The number of available entries in {@link #pool}.
     */
    public int available = 0;
    public int allocatedCount;
    public ByteSlice[] pool;

    public BufferAllocator() {
        pool = new ByteSlice[100];
    }

    public final synchronized void setTargetSize(int targetSize) {
        boolean trimNeeded = targetSize < this.targetSize;
        this.targetSize = targetSize;
        if (trimNeeded) {
            trim();
        }
    }

    public final synchronized void trim() {
        int target = this.targetSize;
        int size = this.blockSize;
        int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
        // Entries still needed for the target size beyond those already allocated.
        int targetAvailableCount = Math.max(0, com.google.android.exoplayer2.util.Util.ceilDivide(target, size) - allocatedCount);
        int currentAvailable = this.available;
        if (targetAvailableCount >= currentAvailable) {
            return;
        }
        // Example: a target of 204800 bytes needs ceil(204800 / 65536) = 4 blocks, and with 1
        // allocated, 3 stay pooled. If 5 were available, slots 3 and 4 are set to null and
        // available becomes 3.
        Arrays.fill(pool, targetAvailableCount, currentAvailable, null);
        available = targetAvailableCount;
    }
}
