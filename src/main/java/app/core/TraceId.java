/*
 * Represents a 128-bit id as two longs, high then low. Ordering, equality, hashing and the
 * 32-hex-digit string form are all based on that pair. The only constructor sets both halves to
 * zero, and ZERO holds that value.
 */
package app.core;

public final class TraceId implements Comparable {
    public static final TraceId ZERO = new TraceId();
    public final long high;
    public final long low;

    public TraceId() {
        long maybe = 0;
        this.high = maybe;
        this.low = maybe;
    }

    /**
     * Compares high first and moves to low only when the highs match, using signed comparison. For
     * example, high 1 against high 2 gives -1, whatever the lows are.
     */
    private int compareToTraceId(TraceId traceId) {
        int ret = 1;
        TraceId that = traceId;
        if(this.high == that.high) {
            if (this.low == that.low) {
                ret = 0;
            } else if(this.low >= that.low) {
                ret = 1;
            } else {
                ret = -1;
            }
        } else if(this.high >= that.high) {
            ret = 1;
        } else {
            ret = -1;
        }

        return ret;
    }

    @Override
    public final int compareTo(Object object) {
        // A non-TraceId argument throws ClassCastException, and a null argument throws
        // NullPointerException in the comparison.
        TraceId traceId = (TraceId) object;
        return compareToTraceId(traceId);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof TraceId) {
            TraceId other = (TraceId) object;
            if(this.high != other.high || this.low != other.low) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds each long into an int by XORing its upper and lower 32 bits, then combines the two
        // as 31*(31+h)+l, so equal ids hash equally.
        return ((31 + ((int) (this.high ^ this.high >>> 32))) * 31) + ((int) (this.low ^ this.low >>> 32));
    }

    @Override
    public final String toString() {
        char[] cArr = new char[32];
        // Each half fills 16 chars, high at offset 0 and low at offset 16.
        HexUtil.longToHex(this.high, cArr, 0);
        HexUtil.longToHex(this.low, cArr, 16);
        StringBuilder append = new StringBuilder("TraceId{traceId=").append(new String(cArr));
        append.append("}");
        return append.toString();
    }
}
