/*
 * Builds exp and log tables for GF(size) by repeated doubling, reduced by the primitive
 * polynomial. It then multiplies nonzero elements by adding their logs mod size-1.
 */
package app.core;

/** The Galois field GF(size) made from a primitive polynomial, with exp and log tables. */
public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final GfPoly zero;
    public final GfPoly one;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            // For example, with size 256 and primitive 0x11D, x reaching 256 is XORed with 0x11D
            // and masked to 8 bits, giving 29.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops before size-1 because, for a primitive polynomial, expTable wraps back to 1 there
        // and would overwrite logTable[1].
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GfPoly(this, new int[]{0});
        one = new GfPoly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
