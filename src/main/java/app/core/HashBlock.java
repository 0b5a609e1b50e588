/*
 * Carries four values (head, index, size and tail), set through a self-typed Builder, and packs
 * them into a fixed 32-byte big-endian array.
 */
package app.core;

public abstract class HashBlock {

    public final int head;
    public final long index;
    public final int size;
    public final int tail;

    public HashBlock(Builder<?> builder) {
        this.head = builder.head;
        this.index = builder.index;
        this.size = builder.size;
        this.tail = builder.tail;
    }

    public byte[] toBytes() {
        // Layout: head at bytes 0 to 3, index at 4 to 11, size at 12 to 15 and tail at 28 to 31.
        // Bytes 16 to 27 are never written and stay zero.
        var bytes = new byte[32];
        org.spongycastle.util.Pack.intToBigEndian(head, bytes, 0);
        org.spongycastle.util.Pack.longToBigEndian(index, bytes, 4);
        org.spongycastle.util.Pack.intToBigEndian(size, bytes, 12);
        org.spongycastle.util.Pack.intToBigEndian(tail, bytes, 28);
        return bytes;
    }

    public abstract static class Builder<T extends Builder> {
        public int head = 0;
        public long index = 0;
        public final int size;
        public int tail = 0;

        public Builder(int size) {
            this.size = size;
        }

        public abstract T build();

        /**
         * Each setter stores its value and returns a fresh build(), so the result reflects every
         * value set on this builder so far; size is fixed when the builder is created.
         */
        public final T withTail(int tail) {
            this.tail = tail;
            return build();
        }

        public final T withHead(int head) {
            this.head = head;
            return build();
        }

        public final T withIndex(long index) {
            this.index = index;
            return build();
        }


    }

}
