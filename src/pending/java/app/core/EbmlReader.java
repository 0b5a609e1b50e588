/*
 * State for an ElementReader. It holds a deque of pending element headers, each with an int id and
 * a long size, plus an 8-byte scratch array, a ReadBuffer, a position, byte counters and the
 * output ElementProcessor.
 */
package app.core;

import java.util.ArrayDeque;

public final class EbmlReader implements ElementReader {
    public int pendingBytes;
    public long position;
    public ElementProcessor output;
    public int readCount;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<ElementHeader> pendingElements = new ArrayDeque<>();
    public final ReadBuffer buffer = new ReadBuffer();

    public static final class ElementHeader {
        public final int id;
        public final long size;

        public ElementHeader(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }
}
