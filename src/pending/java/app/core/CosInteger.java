/*
 * Immutable long value used as a PDF integer object. valueOf shares one instance per value from
 * -100 to 256 and creates new ones outside that range. equals and hashCode compare only the value,
 * so shared and unshared instances of the same number compare equal. writeTo prints the value as
 * decimal digits in ISO-8859-1 to the writer's stream.
 */
package app.core;

import java.io.IOException;

public final class CosInteger extends PdfNumberValue
{
    // Shared instances for the values -100 to 256.
    public static final CosInteger[] CACHE = new CosInteger[357];
    /**
     * CACHE must be declared above this line, because static initializers run in text order and
     * valueOf would otherwise index a null array.
     */
    public static final CosInteger ZERO = valueOf(0L);
    public static final CosInteger THREE;
    public final long value;
    
    static {
        final long n = 1L;
        final long n2 = 2L;
        final long n3 = 3L;
        valueOf(n);
        valueOf(n2);
        THREE = valueOf(n3);
        new CosInteger(Long.MAX_VALUE);
        new CosInteger(Long.MIN_VALUE);
    }
    
    public CosInteger(final long value) {
        this.value = value;
    }
    
    public static CosInteger valueOf(final long n) {
        if (-100L <= n && n <= 256L) {
            // Offsetting by 100 maps the range onto the array: -100 goes to slot 0, 0 to slot 100
            // and 256 to slot 356, the last of the 357 slots.
            final int n2 = (int)n + 100;
            final CosInteger[] cache = CosInteger.CACHE;
            // Slots are filled the first time each value is asked for, and later calls return that
            // same object.
            if (cache[n2] == null) {
                cache[n2] = new CosInteger(n);
            }
            return CosInteger.CACHE[n2];
        }
        return new CosInteger(n);
    }
    
    @Override
    public Object writeTo(final JsonInput jsonInput) throws IOException {
        ((PdfWriter)jsonInput).output.write(String.valueOf(this.value).getBytes("ISO-8859-1"));
        // The digits are the only output; no separator is written around them.
        return null;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof CosInteger && ((CosInteger)o).value == this.value;
    }
    
    @Override
    public float floatValue() {
        return (float)this.value;
    }
    
    @Override
    public int intValue() {
        // Keeps only the low 32 bits, so a value of 4294967297, which is 2^32 + 1, gives 1.
        return (int)this.value;
    }
    
    @Override
    public long longValue() {
        return this.value;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("COSInt{");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public int hashCode() {
        final long value = this.value;
        // Folds the high half into the low half, the same result as Long.hashCode, so equal values
        // always hash alike.
        return (int)(value ^ value >> 32);
    }
}
