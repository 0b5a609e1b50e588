/*
 * Seeks within an MPEG transport stream by binary search on byte position, using the PCR
 * timestamps of one PID. BinarySearchSeeker picks byte ranges to probe. For each one, TsSeeker
 * peeks up to 112800 bytes, finds 188-byte packets, adjusts each PCR with timestampAdjuster, and
 * reports whether the target lies before, inside or after that window. onSeekFinished releases the
 * peek buffer once the search ends.
 */
package app.core;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Seeks to the TS packet corresponding to the seek target.
 */
public final class TransportStreamSeeker extends BinarySearchSeeker {

    public TransportStreamSeeker(TimestampAdjuster timestampAdjuster, long duration, long inputLength, int pid) {
        // Times 0 to duration + 1 over bytes 0 to inputLength, in TS packets of 188 bytes.
        super(new BinarySearchSeeker.DefaultSeekTimestampConverter(), new TsSeeker(pid, timestampAdjuster), duration,
                0L, duration + 1L, 0L, inputLength, 188L, 940);
    }

    /**
     * One instance per seeker, holding a reusable buffer filled on each searchForTimestamp call.
     */
    public static final class TsSeeker implements BinarySearchSeeker.TimestampSeeker {

        public final ParsableByteArray buffer;
        public final TimestampAdjuster timestampAdjuster;
        public final int pid;


        public TsSeeker(int pid, TimestampAdjuster timestampAdjuster) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ParsableByteArray();
        }

        /**
         * Points the buffer at an empty array so the bytes peeked during the seek are no longer
         * held.
         */
        @Override
        public final void onSeekFinished() {
            byte[] emptyData = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
            ParsableByteArray wrapper = this.buffer;
            int length = emptyData.length;
            wrapper.reset(emptyData, length);
        }

        @Override
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestampUs)
                throws IOException {
            long startSearchPosition = input.getPosition();
            // Reads at most 112800 bytes, which is 600 packets of 188 bytes, or fewer when the
            // input ends sooner.
            int bytesToSearch = (int) Math.min(112800L, input.getLength() - startSearchPosition);
            ParsableByteArray packetBuffer = this.buffer;
            packetBuffer.reset(bytesToSearch);
            // peekFully reads without moving the input position, so the seeker can still decide
            // where to go.
            input.peekFully(packetBuffer.getData(), 0, bytesToSearch, false);
            int searchLimit = packetBuffer.limit();
            long endOfLastPacketPosition = -1L;
            long startOfLastPacketPosition = -1L;
            // This sentinel means no timestamp in range has been seen yet; readPcrFromPacket
            // returns the same value for a packet with no PCR on this PID.
            long lastTimestampInRange = -9223372036854775807L;
            while (true) {
                int limit = packetBuffer.limit();
                int position = packetBuffer.getPosition();
                // The loop goes on while a full packet's worth of bytes is left after the current
                // position.
                if (limit - position >= 188) {
                    byte[] data = packetBuffer.getData();
                    // skip to the next packet sync byte
                    for (; position < searchLimit && data[position] != 71; position++) {}
                    int nextPacketPosition = position + 188;
                    // A sync byte too close to the end to hold a whole packet ends the scan.
                    if (nextPacketPosition <= searchLimit) {
                        long packetTimestamp = TsUtil.readPcrFromPacket(packetBuffer, position, this.pid);
                        if (packetTimestamp != -9223372036854775807L) {
                            long adjustedTimestamp = this.timestampAdjuster.adjustTimestamp(packetTimestamp);
                            // The first timestamp past the target decides the result: if it is the
                            // first timestamp in the window, the window starts too late; otherwise
                            // the target is the start of the previous timed packet.
                            if (adjustedTimestamp > targetTimestampUs) {
                                return lastTimestampInRange == -9223372036854775807L
                                        ? BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjustedTimestamp, startSearchPosition)
                                        : BinarySearchSeeker.TimestampSearchResult.targetFoundResult(startSearchPosition + startOfLastPacketPosition);
                            }
                            // A timestamp within 100000 microseconds below the target counts as
                            // found. For a target of 5000000, a PCR adjusted to 4950000 gives
                            // 5050000 > 5000000, so the seek lands at this packet.
                            if (100000L + adjustedTimestamp > targetTimestampUs) {
                                return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(startSearchPosition + position);
                            }
                            lastTimestampInRange = adjustedTimestamp;
                            startOfLastPacketPosition = position;
                        }
                        packetBuffer.setPosition(nextPacketPosition);
                        endOfLastPacketPosition = nextPacketPosition;
                        continue;
                    }
                }
                // No timestamp went past the target. The last timestamp in range is returned with
                // the byte just after the last packet scanned, which tells the search to move
                // forward. If the window had no PCR at all, nothing is reported.
                return lastTimestampInRange != -9223372036854775807L
                        ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastTimestampInRange, startSearchPosition + endOfLastPacketPosition)
                        : BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
        }
    }
}
