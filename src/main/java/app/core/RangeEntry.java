/*
 * Pairs a start offset and an ObjectReader with a PdfReference2, and entries are ordered only by
 * that reference's number. EMPTY is a shared entry with no owner, marked by isSentinel.
 */
package app.core;

public final class RangeEntry implements Comparable {

    public long start;
    public ObjectReader owner;
    public PdfReference2 range;

    public boolean isSentinel = false;

    public static final RangeEntry EMPTY;

    static {
        EMPTY = new RangeEntry(0L, null, new PdfReference2(0L, 65535));
        EMPTY.isSentinel = true;
    }

    public RangeEntry(long start, ObjectReader owner, PdfReference2 range) {
        this.start = start;
        this.owner = owner;
        this.range = range;
    }

    @Override
    public final int compareTo(Object o) {
        RangeEntry other = (RangeEntry) o;
        if (other != null) {

            long id = this.range.number;
            long otherId = other.range.number;
            return Long.compare(id, otherId);
        }

        // Comparing against null returns -1, which places this entry before null.
        return -1;
    }
}
