/*
 * Represents elements of the secp224k1 prime field as seven 32-bit limbs and implements the field
 * arithmetic that curve code calls through ECFieldElement. Each operation writes into a fresh
 * seven-limb array and wraps it in a new element, so arithmetic never changes an existing element.
 * Addition, increment and negation reduce here, while subtraction, multiplication and squaring
 * rely on SecP224K1Field. Inversion uses Mod.invert against P. Operands are cast to this class, so
 * an element of another field throws ClassCastException.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.custom.sec.SecP224K1Curve;
import org.spongycastle.math.ec.custom.sec.SecP224K1Field;
import org.spongycastle.math.raw.Mod;
import org.spongycastle.math.raw.Nat;
import org.spongycastle.math.raw.Nat224;
import org.spongycastle.util.Arrays;

public final class SecP224K1FieldElement extends ECFieldElement {
    /**
     * Multiplier applied in sqrt to form the second root candidate when the first one fails.
     */
    public static final int[] CONSTANTS = {868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644};
    public static final BigInteger ORDER = SecP224K1Curve.q;
    /**
     * Holds the value with the least significant limb first, which is why testBitZero reads bit 0
     * from limbs[0].
     */
    public final int[] limbs;

    /** The prime as seven limbs; the library keeps its own copy package-private. */
    private static final int[] P = Nat224.fromBigInteger(ORDER);

    public SecP224K1FieldElement(BigInteger x) {
        // Rejects null, negative values and anything at or above the field prime, so elements
        // built here hold a reduced value.
        if (x == null || x.signum() < 0 || x.compareTo(ORDER) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224K1FieldElement");
        }
        int[] z = Nat224.fromBigInteger(x);
        // Reduce a value that reaches the prime.
        if (z[6] == -1 && Nat224.gte(z, P)) {
            Nat.add33To(7, 6803, z);
        }
        this.limbs = z;
    }

    public SecP224K1FieldElement() {
        this.limbs = new int[7];
    }

    /**
     * Keeps the given array itself, not a copy, so the caller hands over ownership and must not
     * change it afterwards.
     */
    public SecP224K1FieldElement(int[] x) {
        this.limbs = x;
    }

    @Override
    public final ECFieldElement add(ECFieldElement b) {
        int[] z = new int[7];
        int[] x = this.limbs;
        int[] y = ((SecP224K1FieldElement) b).limbs;
        // A carry out of the 224-bit sum, or a sum that is at least P, gets one reduction step.
        // Both inputs lie below P, so their sum is below 2P and one step is enough.
        if (Nat224.add(x, y, z) != 0 || (z[6] == -1 && Nat224.gte(z, P))) {
            Nat.add33To(7, 6803, z);
        }
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement b) {
        int[] z = new int[7];
        int[] x = this.limbs;
        int[] y = ((SecP224K1FieldElement) b).limbs;
        SecP224K1Field.subtract(x, y, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement b) {
        int[] z = new int[7];
        int[] x = this.limbs;
        int[] y = ((SecP224K1FieldElement) b).limbs;
        SecP224K1Field.multiply(x, y, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement divide(ECFieldElement b) {
        int[] z = new int[7];
        int[] y = ((SecP224K1FieldElement) b).limbs;
        // Division inverts b and then multiplies the result by this, with z serving as both input
        // and output of the product.
        Mod.invert(P, y, z);
        SecP224K1Field.multiply(z, this.limbs, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement invert() {
        int[] z = new int[7];
        Mod.invert(P, this.limbs, z);
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement addOne() {
        int[] z = new int[7];
        if (Nat.inc(7, this.limbs, z) != 0 || (z[6] == -1 && Nat224.gte(z, P))) {
            Nat.add33To(7, 6803, z);
        }
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement negate() {
        int[] z = new int[7];
        int[] x = this.limbs;
        // Zero stays zero, because P minus zero would give P, which is not a reduced value.
        if (Nat224.isZero(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            z[5] = 0;
            z[6] = 0;
        } else {
            // For x from 1 to P-1, the difference P - x also lies in that range, so no reduction
            // follows.
            Nat224.sub(P, x, z);
        }
        return new SecP224K1FieldElement(z);
    }

    @Override
    public final ECFieldElement sqrt() {
        int[] zc = this.limbs;
        // Zero and one are their own square roots, so this element is returned without running the
        // chain.
        if (Nat224.isZero(zc)) {
            return this;
        }
        if (Nat224.isOne(zc)) {
            return this;
        }
        // Fixed chain of squarings and multiplications; null when no root exists.
        int[] x = new int[7];
        SecP224K1Field.square(zc, x);
        SecP224K1Field.multiply(x, zc, x);
        SecP224K1Field.square(x, x);
        SecP224K1Field.multiply(x, zc, x);
        int[] t0 = new int[7];
        SecP224K1Field.square(x, t0);
        SecP224K1Field.multiply(t0, zc, t0);
        int[] t1 = new int[7];
        SecP224K1Field.squareN(t0, 4, t1);
        SecP224K1Field.multiply(t1, t0, t1);
        int[] t2 = new int[7];
        SecP224K1Field.squareN(t1, 3, t2);
        SecP224K1Field.multiply(t2, x, t2);
        SecP224K1Field.squareN(t2, 8, t2);
        SecP224K1Field.multiply(t2, t1, t2);
        SecP224K1Field.squareN(t2, 4, t1);
        SecP224K1Field.multiply(t1, t0, t1);
        SecP224K1Field.squareN(t1, 19, t0);
        SecP224K1Field.multiply(t0, t2, t0);
        int[] t3 = new int[7];
        SecP224K1Field.squareN(t0, 42, t3);
        SecP224K1Field.multiply(t3, t0, t3);
        SecP224K1Field.squareN(t3, 23, t0);
        SecP224K1Field.multiply(t0, t1, t0);
        SecP224K1Field.squareN(t0, 84, t1);
        SecP224K1Field.multiply(t1, t3, t1);
        SecP224K1Field.squareN(t1, 20, t1);
        SecP224K1Field.multiply(t1, t2, t1);
        SecP224K1Field.squareN(t1, 3, t1);
        SecP224K1Field.multiply(t1, zc, t1);
        SecP224K1Field.squareN(t1, 2, t1);
        SecP224K1Field.multiply(t1, zc, t1);
        SecP224K1Field.squareN(t1, 4, t1);
        SecP224K1Field.multiply(t1, x, t1);
        SecP224K1Field.square(t1, t1);
        // The candidate counts as a root only if squaring it gives back the input; t3 holds that
        // square.
        SecP224K1Field.square(t1, t3);
        if (Nat224.eq(zc, t3)) {
            return new SecP224K1FieldElement(t1);
        }
        // Second try: the first candidate is scaled by CONSTANTS and checked the same way.
        SecP224K1Field.multiply(t1, CONSTANTS, t1);
        SecP224K1Field.square(t1, t3);
        if (Nat224.eq(zc, t3)) {
            return new SecP224K1FieldElement(t1);
        }
        return null;
    }

    @Override
    public final ECFieldElement square() {
        int[] z = new int[7];
        SecP224K1Field.square(this.limbs, z);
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
        return Nat224.eq(this.limbs, ((SecP224K1FieldElement) obj).limbs);
    }

    @Override
    public final int hashCode() {
        // Mixes the field order's hash with the limb hash, so equal limbs give equal hashes, as
        // equals requires.
        return ORDER.hashCode() ^ Arrays.hashCode(this.limbs, 0, 7);
    }

    @Override
    public final String getFieldName() {
        return "SecP224K1Field";
    }

    @Override
    public final int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public final boolean isOne() {
        return Nat224.isOne(this.limbs);
    }

    @Override
    public final boolean isZero() {
        return Nat224.isZero(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        return Nat224.toBigInteger(this.limbs);
    }
}
