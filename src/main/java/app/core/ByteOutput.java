package app.core;

/**
 * A byte buffer filled from its end toward its start, as numbers are written digit by digit from the
 * last one. bytes holds exactly what was prepended once the buffer is full; it grows at the front when
 * more is prepended than it was made for.
 */
public final class ByteOutput {
    public byte[] bytes;
    private int start;

    public ByteOutput(int size) {
        bytes = new byte[size];
        start = size;
    }

    private void room(int n) {
        if (start < n) {
            int used = bytes.length - start;
            byte[] grown = new byte[used + n];
            System.arraycopy(bytes, start, grown, n, used);
            bytes = grown;
            start = n;
        }
    }

    public void prepend(byte b) {
        room(1);
        bytes[--start] = b;
    }

    public void prependBytes(byte[] b) {
        room(b.length);
        start -= b.length;
        System.arraycopy(b, 0, bytes, start, b.length);
    }
}
