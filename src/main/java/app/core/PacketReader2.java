/*
 * Holds the state for reading packets from an ExoPlayer ExtractorInput: a byte reader, a timestamp
 * adjuster, flags and three time fields that start at Long.MIN_VALUE + 1.
 */
package app.core;

public final class PacketReader2 {
   public final int bufferSize = 112800;
   public boolean started;
   public boolean finished;
   public boolean hasData;
   public final ByteArrayReader buffer = new ByteArrayReader();
   public final TimestampAdjuster timestampHolder = new TimestampAdjuster(0L);
   public long lastSampleTime = -9223372036854775807L;
   public long pendingTime = -9223372036854775807L;
   public long offset = -9223372036854775807L;

   /**
    * Points the buffer at a zero-length array, marks the reader started, and moves the input's
    * peek position back to its read position.
    */
   public final void read(com.google.android.exoplayer2.extractor.ExtractorInput readState) {
      byte[] noFrameBuffer = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
      this.buffer.setData(noFrameBuffer, noFrameBuffer.length);
      this.started = true;
      readState.resetPeekPosition();
   }
}
