/*
 * Abstract ExoPlayer Chunk base that fixes the data type to 1, ExoPlayer's media type. It records
 * a startOffset alongside the source, spec, format, selection and time range.
 */
package app.core;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSpec;

import androidx.annotation.Nullable;

public abstract class MediaChunkBase extends Chunk {
   public final long startOffset;

   public MediaChunkBase(com.google.android.exoplayer2.upstream.DataSource dataSource, DataSpec dataSpec, Format format, int selectionReason, @Nullable Object selectionData, long startTimeUs, long endTimeUs, long startOffset) {
      super(dataSource, dataSpec, 1, format, selectionReason, selectionData, startTimeUs, endTimeUs);
      // Dereferences format, so a null format fails at construction with NullPointerException.
      format.getClass();
      this.startOffset = startOffset;
   }
}
