/*
 * Abstract ExoPlayer chunk holding an index in chunkCount; subclasses report through
 * isLoadFinished whether loading is done.
 */
package app.core;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import androidx.annotation.Nullable;

public abstract class BoundedChunk extends Chunk {
    public final long chunkCount;

    public BoundedChunk(DataSource dataSource3, DataSpec dataSpec2, com.google.android.exoplayer2.Format format, int selectionReason, @Nullable Object selectionData, long startTime, long endTime, long chunkIndex) {
        super(dataSource3, dataSpec2, 1, format, selectionReason, selectionData, startTime, endTime);
        // getClass throws NullPointerException when format is null, rejecting it before the index
        // is stored.
        format.getClass();
        this.chunkCount = chunkIndex;
    }

    public long getNextChunkIndex() {
        long l = this.chunkCount;
        // -1 means unknown and is returned as is; otherwise one is added, so 7 gives 8.
        return l != -1L ? 1L + l : -1L;
    }

    public abstract boolean isLoadFinished();
}
