package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Seeks to the TS packet corresponding to the seek target.
 */
public final class TransportStreamSeeker extends SearchSeeker {

    public TransportStreamSeeker(TimestampAdjuster timestampAdjuster, long duration, long inputLength, int pid) {
        super(new SearchSeeker.DefaultTimestampConverter(), new TsSeeker(pid, timestampAdjuster), duration,
                duration + 1L, inputLength, 940);
    }

    public static final class TsSeeker implements SearchSeeker.TimestampSeeker {

        public final ByteArrayReader buffer;
        public final TimestampAdjuster timestampAdjuster;
        public final int pid;


        public TsSeeker(int pid, TimestampAdjuster timestampAdjuster) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ByteArrayReader();
        }

        @Override
        public final void resetBuffer() {
            byte[] emptyData = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
            ByteArrayReader wrapper = this.buffer;
            int length = emptyData.length;
            wrapper.setData(emptyData, length);
        }

        @Override
        public final SearchSeeker.SearchResult seekToPosition(ExtractorInput input, long targetTimestampUs)
                throws IOException, InterruptedException {
            long startSearchPosition = input.position;
            // Peeks up to 112800 bytes (600 packets of 188) without consuming input. The min keeps
            // the count within int range.
            int bytesToSearch = (int) Math.min(112800L, input.length - startSearchPosition);
            ByteArrayReader packetBuffer = this.buffer;
            packetBuffer.ensureCapacity(bytesToSearch);
            input.peekFully(packetBuffer.buffer, 0, bytesToSearch, false);
            int searchLimit = packetBuffer.limit;
            long endOfLastPacketPosition = -1L;
            long startOfLastPacketPosition = -1L;
            // Long.MIN_VALUE + 1 means no timestamp yet. Packets that yield this value are
            // skipped.
            long lastTimestampInRange = -9223372036854775807L;
            while (true) {
                int limit = packetBuffer.limit;
                int position = packetBuffer.readPosition;
                // Stop once fewer than 188 bytes, one TS packet, remain unread.
                if (limit - position >= 188) {
                    byte[] data = packetBuffer.buffer;
                    // skip to the next packet sync byte
                    for (; position < searchLimit && data[position] != 71; position++) {}
                    int nextPacketPosition = position + 188;
                    // A packet that would run past the peeked data is not parsed; the scan ends
                    // there instead.
                    if (nextPacketPosition <= searchLimit) {
                        long packetTimestamp = TsPackets.readTimestamp(packetBuffer, position, this.pid);
                        if (packetTimestamp != -9223372036854775807L) {
                            long adjustedTimestamp = this.timestampAdjuster.adjustTimestamp(packetTimestamp);
                            // Past the target: if no earlier packet had a timestamp, return type
                            // -1 with this timestamp. Otherwise return the start of the previous
                            // timestamped packet.
                            if (adjustedTimestamp > targetTimestampUs) {
                                return lastTimestampInRange == -9223372036854775807L
                                        ? new SearchSeeker.SearchResult(-1, adjustedTimestamp, startSearchPosition)
                                        : SearchSeeker.SearchResult.targetFound(startSearchPosition + startOfLastPacketPosition);
                            }
                            // A packet up to 100000 µs below the target counts as a hit. With
                            // target 5000000 and packet 4950000, 5050000 > 5000000, so this
                            // packet's position is returned.
                            if (100000L + adjustedTimestamp > targetTimestampUs) {
                                return SearchSeeker.SearchResult.targetFound(startSearchPosition + position);
                            }
                            lastTimestampInRange = adjustedTimestamp;
                            startOfLastPacketPosition = position;
                        }
                        packetBuffer.setPosition(nextPacketPosition);
                        endOfLastPacketPosition = nextPacketPosition;
                        continue;
                    }
                }
                // Window exhausted with every timestamp below the target. Type -2 carries the last
                // timestamp and the absolute offset just past the last parsed packet.
                return lastTimestampInRange != -9223372036854775807L
                        ? new SearchSeeker.SearchResult(-2, lastTimestampInRange, startSearchPosition + endOfLastPacketPosition)
                        : SearchSeeker.SearchResult.NOT_FOUND;
            }
        }
    }
}
