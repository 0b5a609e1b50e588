package app.core;

import java.math.BigInteger;

/**
 * Field element held as seven 32-bit limbs; the add and increment paths keep the value below P so
 * equals can compare limbs directly.
 */
public final class SecP224K1FieldElement extends FieldElement {
    public static final int[] CONSTANTS = {868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644};
    public static final BigInteger ORDER = Curve224Params.Q;
    public final int[] limbs;

    /**
     * Null and values outside 0 to ORDER - 1 are rejected before conversion.
     */
    public SecP224K1FieldElement(BigInteger x) {
        if (x == null || x.signum() < 0 || x.compareTo(ORDER) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224K1FieldElement");
        }
        int[] z = CertificateChainCleaner.fromBigInteger(x);
        // Reduce a value that reaches the prime.
        if (z[6] == -1 && CertificateChainCleaner.gte(z, ResourceDrawableLoader.P)) {
            Fe256Ops.addWordTo(7, 6803, z);
        }
        this.limbs = z;
    }

    public SecP224K1FieldElement() {
        this.limbs = new int[7];
    }

    /**
     * Keeps the given array without copying, so later writes to it change this element.
     */
    public SecP224K1FieldElement(int[] x) {
        this.limbs = x;
    }

    @Override
    public final FieldElement add(FieldElement b) {
        int[] z = new int[7];
        int[] x = this.limbs;
        int[] y = ((SecP224K1FieldElement) b).limbs;
        // A carry out of the top limb, or a sum at or above P, gets the same correction as in the
        // constructor; the full comparison with P runs only when the top limb is all ones.
        if (CertificateChainCleaner.add(x, y, z) != 0 || (z[6] == -1 && CertificateChainCleaner.gte(z, ResourceDrawableLoader.P))) {
            Fe256Ops.addWordTo(7, 6803, z);
        }
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement subtract(FieldElement b) {
        int[] z = new int[7];
        int[] x = this.limbs;
        int[] y = ((SecP224K1FieldElement) b).limbs;
        ResourceDrawableLoader.subtract(x, y, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement multiply(FieldElement b) {
        int[] z = new int[7];
        int[] x = this.limbs;
        int[] y = ((SecP224K1FieldElement) b).limbs;
        ResourceDrawableLoader.multiply(x, y, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement divide(FieldElement b) {
        int[] z = new int[7];
        int[] y = ((SecP224K1FieldElement) b).limbs;
        // Divides by multiplying this by the inverse of b; z first holds the inverse, then the
        // product.
        CertificateChainCleaner.invert(ResourceDrawableLoader.P, y, z);
        ResourceDrawableLoader.multiply(z, this.limbs, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[7];
        CertificateChainCleaner.invert(ResourceDrawableLoader.P, this.limbs, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement addOne() {
        int[] z = new int[7];
        // Same correction as add, for a carry out of the increment or a result at or above P.
        if (Fe256Ops.increment(7, this.limbs, z) != 0 || (z[6] == -1 && CertificateChainCleaner.gte(z, ResourceDrawableLoader.P))) {
            Fe256Ops.addWordTo(7, 6803, z);
        }
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        int[] z = new int[7];
        int[] x = this.limbs;
        // Zero maps to zero, since P minus 0 would be P itself and fall outside the stored range.
        if (CertificateChainCleaner.isZero(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            z[5] = 0;
            z[6] = 0;
        } else {
            CertificateChainCleaner.sub(ResourceDrawableLoader.P, x, z);
        }
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final FieldElement sqrt() {
        int[] zc = this.limbs;
        // 0 and 1 are their own square roots, so the chain is skipped.
        if (CertificateChainCleaner.isZero(zc)) {
            return this;
        }
        if (CertificateChainCleaner.isOne(zc)) {
            return this;
        }
        // Fixed chain of squarings and multiplications; null when no root exists.
        int[] x = new int[7];
        ResourceDrawableLoader.square(zc, x);
        ResourceDrawableLoader.multiply(x, zc, x);
        ResourceDrawableLoader.square(x, x);
        ResourceDrawableLoader.multiply(x, zc, x);
        int[] t0 = new int[7];
        ResourceDrawableLoader.square(x, t0);
        ResourceDrawableLoader.multiply(t0, zc, t0);
        int[] t1 = new int[7];
        ResourceDrawableLoader.squareN(t0, 4, t1);
        ResourceDrawableLoader.multiply(t1, t0, t1);
        int[] t2 = new int[7];
        ResourceDrawableLoader.squareN(t1, 3, t2);
        ResourceDrawableLoader.multiply(t2, x, t2);
        ResourceDrawableLoader.squareN(t2, 8, t2);
        ResourceDrawableLoader.multiply(t2, t1, t2);
        ResourceDrawableLoader.squareN(t2, 4, t1);
        ResourceDrawableLoader.multiply(t1, t0, t1);
        ResourceDrawableLoader.squareN(t1, 19, t0);
        ResourceDrawableLoader.multiply(t0, t2, t0);
        int[] t3 = new int[7];
        ResourceDrawableLoader.squareN(t0, 42, t3);
        ResourceDrawableLoader.multiply(t3, t0, t3);
        ResourceDrawableLoader.squareN(t3, 23, t0);
        ResourceDrawableLoader.multiply(t0, t1, t0);
        ResourceDrawableLoader.squareN(t0, 84, t1);
        ResourceDrawableLoader.multiply(t1, t3, t1);
        ResourceDrawableLoader.squareN(t1, 20, t1);
        ResourceDrawableLoader.multiply(t1, t2, t1);
        ResourceDrawableLoader.squareN(t1, 3, t1);
        ResourceDrawableLoader.multiply(t1, zc, t1);
        ResourceDrawableLoader.squareN(t1, 2, t1);
        ResourceDrawableLoader.multiply(t1, zc, t1);
        ResourceDrawableLoader.squareN(t1, 4, t1);
        ResourceDrawableLoader.multiply(t1, x, t1);
        ResourceDrawableLoader.square(t1, t1);
        ResourceDrawableLoader.square(t1, t3);
        // The candidate counts only if its square equals the input.
        if (CertificateChainCleaner.eq(zc, t3)) {
            return new SecP224K1FieldElement(t1);
        }
        // Second candidate is the first scaled by CONSTANTS, checked the same way.
        ResourceDrawableLoader.multiply(t1, CONSTANTS, t1);
        ResourceDrawableLoader.square(t1, t3);
        if (CertificateChainCleaner.eq(zc, t3)) {
            return new SecP224K1FieldElement(t1);
        }
        return null;
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[7];
        ResourceDrawableLoader.square(this.limbs, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecP224K1FieldElement)) {
            return false;
        }
        return CertificateChainCleaner.eq(this.limbs, ((SecP224K1FieldElement) obj).limbs);
    }

    @Override
    public final int hashCode() {
        // Equal elements have equal limbs, so mixing in ORDER's hash still gives them equal
        // hashes.
        return ORDER.hashCode() ^ ByteUtils.hash(this.limbs, 7);
    }

    @Override
    public final int getFieldSize() {
        // Field size in bits comes from ORDER.
        return ORDER.bitLength();
    }

    @Override
    public final boolean isOne() {
        return CertificateChainCleaner.isOne(this.limbs);
    }

    @Override
    public final boolean isZero() {
        return CertificateChainCleaner.isZero(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        // Parity of the value, read from the lowest bit of limbs[0].
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        return CertificateChainCleaner.toBigInteger(this.limbs);
    }
}
