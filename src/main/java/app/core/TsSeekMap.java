/*
 * Seeks in an MPEG transport stream by binary search on byte position, using PCR timestamps of one
 * PID as the clock. BinarySearchSeeker picks byte positions; at each one TsTimestampSeeker peeks a
 * window of bytes, walks 188-byte packets, converts PCRs with the TimestampAdjuster and reports
 * whether the target lies before, inside or after that window. The seeker's buffer persists across
 * searches and is emptied when a seek finishes.
 */
package app.core;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class TsSeekMap extends BinarySearchSeeker {

   public TsSeekMap(TimestampAdjuster timestampAdjuster, long durationUs, long streamLength, int pcrPid, int searchBytes) {
      // Time range is 0 to durationUs + 1 and byte range 0 to streamLength; 188 is the TS packet
      // size used as the bytes-per-step estimate and 940, five packets, the smallest range worth
      // searching.
      super(new BinarySearchSeeker.DefaultSeekTimestampConverter(),
              new TsSeekMap.TsTimestampSeeker(pcrPid, timestampAdjuster, searchBytes),
              durationUs,
              0L, durationUs + 1L, 0L, streamLength, 188L, 940);
   }

   public static final class TsTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {
      public final ParsableByteArray packetBuffer;
      public final int pid;
      public final int searchBytes;
      public final TimestampAdjuster timestampAdjuster;

      public TsTimestampSeeker(int pid, TimestampAdjuster timestampAdjuster, int searchBytes) {
         this.pid = pid;
         this.timestampAdjuster = timestampAdjuster;
         this.searchBytes = searchBytes;
         this.packetBuffer = new ParsableByteArray();
      }

      @Override
      public final void onSeekFinished() {
         byte[] empty = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
         ParsableByteArray buffer = this.packetBuffer;
         buffer.getClass();
         // Drops the peeked data so the buffer does not keep it between seeks.
         buffer.reset(empty, empty.length);
      }

      @Override
      public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(com.google.android.exoplayer2.extractor.ExtractorInput input, long targetTimestamp) throws IOException {
         long bufferStart = input.getPosition();
         // Peeks at most searchBytes, fewer near the end: with searchBytes 940 and 500 bytes left,
         // 500 are read.
         int bytesToSearch = (int)Math.min(this.searchBytes, input.getLength() - bufferStart);
         ParsableByteArray buffer = this.packetBuffer;
         buffer.reset(bytesToSearch);
         input.peekFully(buffer.getData(), 0, bytesToSearch, false);
         int limit = buffer.limit();
         long lastPacketEnd = -1L;
         long lastPcrPosition = -1L;
         // -9223372036854775807L marks that no PCR has been seen; readPcrFromPacket returns the
         // same value for packets without one.
         long lastPcrTime = -9223372036854775807L;
         while (buffer.limit() - buffer.getPosition() >= 188) {
            byte[] data = buffer.getData();
            int packetStart = buffer.getPosition();

            // Skips ahead to the next sync byte.
            while (packetStart < limit && data[packetStart] != 71) {
               ++packetStart;
            }

            // If no sync byte 0x47 remains, packetStart reaches limit and this check ends the
            // scan.
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
               break;
            }

            long pcr = TsUtil.readPcrFromPacket(buffer, packetStart, this.pid);
            if (pcr != -9223372036854775807L) {
               long pcrTime = this.timestampAdjuster.adjustTimestamp(pcr);
               if (pcrTime > targetTimestamp) {
                  // A first PCR already past the target means the target lies before this window;
                  // otherwise the previous PCR packet is the closest position not after it.
                  return lastPcrTime == -9223372036854775807L ? BinarySearchSeeker.TimestampSearchResult.overestimatedResult(pcrTime, bufferStart) : BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStart + lastPcrPosition);
               }

               // Accepts a PCR up to 100000 below the target: target 5000000 and PCR 4950000 give
               // 5050000, so this packet is returned.
               if (100000L + pcrTime > targetTimestamp) {
                  return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStart + packetStart);
               }

               lastPcrTime = pcrTime;
               lastPcrPosition = packetStart;
            }

            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
         }

         // Every PCR in the window was below the target, so searching continues after the last
         // full packet; a window without any PCR reports none in range.
         return lastPcrTime != -9223372036854775807L ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastPcrTime, bufferStart + lastPacketEnd) : BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
   }
}
