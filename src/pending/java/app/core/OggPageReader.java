/*
 * Puts together packets from a stream of pages using lacing values. A run of 255s followed by a
 * smaller value closes a packet. segmentIndex keeps the position in the current page between
 * calls, where -1 means a new page header must be read. packetComplete tells the next call to
 * start a fresh payload. Packet bytes are appended to payload, which grows when a packet runs
 * across pages.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class OggPageReader {
    public final zx2 header = new zx2();
    /**
     * 65025 is 255 × 255, the most that 255 lacing values of 255 can describe. Packets spanning
     * pages can need more.
     */
    public final l43 payload = new l43(new byte[65025], 0);
    public int lacingIndex;
    public boolean packetComplete;
    public int segmentIndex = -1;

    public OggPageReader() {
    }

    public final boolean readPacket(hl input) throws IOException, InterruptedException {
        // A packet returned last time is finished, so the flag is cleared and payload.s() is
        // called before starting the next one.
        if (this.packetComplete) {
            this.packetComplete = false;
            payload.s();
        }
        while (!this.packetComplete) {
            if (segmentIndex < 0) {
                // When no header can be read, the method returns false with no packet.
                if (!header.a(input, true)) {
                    return false;
                }
                int bytesToSkip = header.c;
                int firstSegment;
                // A continued packet from the previous page is skipped.
                if ((header.a & 1) == 1 && payload.b_3 == 0) {
                    lacingIndex = 0;
                    int skippedSize = 0;
                    int laceValue;
                    do {
                        int segment = 0 + lacingIndex;
                        if (segment >= header.b) {
                            break;
                        }
                        lacingIndex++;
                        laceValue = header.a_6[segment];
                        skippedSize += laceValue;
                    } while (laceValue == 255);
                    bytesToSkip += skippedSize;
                    firstSegment = lacingIndex + 0;
                } else {
                    firstSegment = 0;
                }
                input.f(bytesToSkip);
                segmentIndex = firstSegment;
            }
            int offset = segmentIndex;
            lacingIndex = 0;
            int packetSize = 0;
            int laceValue;
            // Sums lacing values until one is below 255 or the page's entries run out. For
            // example, 255, 255, 10 give a size of 520 and a lacingIndex of 3.
            do {
                int segment = offset + lacingIndex;
                if (segment >= header.b) {
                    break;
                }
                lacingIndex++;
                laceValue = header.a_6[segment];
                packetSize += laceValue;
            } while (laceValue == 255);
            int nextSegment = segmentIndex + lacingIndex;
            // A zero total reads nothing and leaves packetComplete false, so the loop moves on.
            if (packetSize > 0) {
                byte[] buffer = payload.a_5;
                int required = payload.b_3 + packetSize;
                // The buffer grows to exactly the length needed.
                if (buffer.length < required) {
                    payload.a_5 = Arrays.copyOf(buffer, required);
                }

                input.e(payload.a_5, payload.b_3, packetSize, false);
                payload.v(payload.b_3 + packetSize);

                // A final value of 255 means the packet continues on the next page.
                packetComplete = header.a_6[nextSegment - 1] != 255;
            }

            // Using up the page's entries sets -1, so the next pass reads a new header.
            if (nextSegment == header.b) {
                nextSegment = -1;
            }

            segmentIndex = nextSegment;
        }
        return true;
    }
}
