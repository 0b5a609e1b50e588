/*
 * Represents elements of the binary field GF(2^409) as seven 64-bit limbs, with limb 0 holding the
 * lowest bits, and plugs them into the ECFieldElement API. Addition is limb-wise XOR. Products and
 * squares are computed by SecT409Field, and the combined forms build a 13-limb unreduced sum
 * before a single reduction. Every operation writes into a fresh array and wraps it in a new
 * element, except negate and squarePow with bits below 1, which return this.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.custom.sec.SecT409Field;
import org.spongycastle.math.raw.Interleave;
import org.spongycastle.util.Arrays;
import org.spongycastle.util.Pack;

/**
 * Finite field GF(2^409) 'F*  (x^409 + x^87 + 1)'
 * Size is 7*64=448 bits.
 */
public final class Gf409Element extends ECFieldElement {

    /**
     * Reduced values use only the low 25 bits of limbs[6], since 409 = 6 × 64 + 25.
     */
    public final long[] limbs;

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final String getFieldName() {
        return "SecT409Field";
    }

    public Gf409Element() {
        limbs = new long[7]; // 7 * 64 = 448
    }

    /**
     * Keeps the given array itself without copying it, so the caller must not change it
     * afterwards.
     */
    public Gf409Element(long[] array) {
        limbs = array;
    }

    public Gf409Element(BigInteger bigInteger) {
        // Accepts only 0 ≤ value < 2^409; null, negative or longer values throw.
        if ((bigInteger == null) || (bigInteger.signum() < 0) || (bigInteger.bitLength() > 409)) {
            throw new IllegalArgumentException("x value invalid for SecT409FieldElement");
        }

        if ((bigInteger.signum() < 0) || (bigInteger.bitLength() > 448)) {
            throw new IllegalArgumentException();
        }

        long m[] = new long[7];
        // Splits the value into 64-bit limbs, lowest first; bitLength ≤ 409 caps this at seven
        // iterations.
        for (int i = 0; bigInteger.signum() != 0; i++) {
            m[i] = bigInteger.longValue();
            bigInteger = bigInteger.shiftRight(64);
        }

        // fold the bits above 409 back in
        long m6 = m[6];
        long overflow = m6 >>> 25;
        m[0] ^= overflow;
        // By x^409 = x^87 + 1, bit 409 + k moves to bits k and 87 + k; 87 = 64 + 23 gives the
        // shift into m[1], and the mask keeps bits 0 to 24 of m[6].
        m[1] ^= overflow << 23;
        m6 &= 0x01FFFFFF;
        m[6] = m6;
        limbs = m;
    }


    @Override
    public final boolean isZero() {

        for (int i = 0; i < 7; i++) {
            if (limbs[i] != 0) {
                return false;
            }
        }

        return true;

    }

    @Override
    public final boolean isOne() {
        if (limbs[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 7; i++) {
            if (limbs[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean testBitZero() {
        return (limbs[0] & 1) != 0;
    }

    @Override
    public final ECFieldElement add(ECFieldElement a1) {
        // The XOR of two reduced values stays below 2^409, so no reduction step is needed.
        long[] m = new long[7];
        long[] longArray = ((Gf409Element) a1).limbs;

        m[0] = limbs[0] ^ longArray[0];
        m[1] = limbs[1] ^ longArray[1];
        m[2] = limbs[2] ^ longArray[2];
        m[3] = limbs[3] ^ longArray[3];
        m[4] = limbs[4] ^ longArray[4];
        m[5] = limbs[5] ^ longArray[5];
        m[6] = limbs[6] ^ longArray[6];


        return new Gf409Element(m);
    }


    /**
     * In characteristic 2 every element is its own negative, so subtraction is addition and negate
     * can return this.
     */
    @Override
    public final ECFieldElement subtract(ECFieldElement a2) {
        return add(a2);
    }

    @Override
    public final ECFieldElement negate() {
        return this;
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement a3) {

        long[] m = new long[7];
        SecT409Field.multiply(limbs, ((Gf409Element) a3).limbs, m);

        return new Gf409Element(m);

    }


    @Override
    public final ECFieldElement divide(ECFieldElement arg) {
        // Division is multiplication by the inverse, so a zero divisor fails inside its invert.
        return multiply(arg.invert());
    }

    /**
     * Computes this·x + y·z; the two unreduced products are XORed together before a single
     * reduction.
     */
    @Override
    public final ECFieldElement multiplyPlusProduct(ECFieldElement x, ECFieldElement y, ECFieldElement z) {
        return multiplyAddProduct(x, y, z);
    }


    public final ECFieldElement multiplyAddProduct(ECFieldElement x1, ECFieldElement x2, ECFieldElement z) {
        long[] x = ((Gf409Element) x1).limbs;
        long[] y = ((Gf409Element) x2).limbs;
        long[] z2  = ((Gf409Element) z).limbs;
        // A product of two reduced elements has degree at most 816, which fits in 13 limbs (832
        // bits), so only the first 13 limbs of each 14-limb scratch array are folded into tt.
        long[] tt = new long[13];
        long[] w = new long[14];
        SecT409Field.multiplyAddToExt(limbs, x, w);
        for (int i = 0; i < 13; i++) {
            tt[i] ^= w[i];
        }
        w = new long[14];
        SecT409Field.multiplyAddToExt(y, z2, w);
        for (int i = 0; i < 13; ++i) {
            tt[i] ^= w[i];
        }
        long[] m = new long[7];
        SecT409Field.reduce(tt, m);
        return new Gf409Element(m);
    }

    @Override
    public final ECFieldElement square() {
        long[] m = new long[7];
        long[] tt = new long[13];
        SecT409Field.squareAddToExt(limbs, tt);
        SecT409Field.reduce(tt, m);
        return new Gf409Element(m);
    }

    /**
     * Computes this² + x·y with one final reduction.
     */
    @Override
    public final ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
        long[] x2 = ((Gf409Element) x).limbs;
        long[] y2 = ((Gf409Element) y).limbs;
        long[] tt = new long[13];
        long[] z = new long[13];
        SecT409Field.squareAddToExt(limbs, z);
        for (int i = 0; i < 13; i++) {
            tt[i] ^= z[i];
        }
        long[] w = new long[14];
        SecT409Field.multiplyAddToExt(x2, y2, w);
        for (int i = 0; i < 13; i++) {
            tt[i] ^= w[i];
        }
        long[] m = new long[7];
        SecT409Field.reduce(tt, m);
        return new Gf409Element(m);
    }


    @Override
    public final ECFieldElement sqrt() {
        long[] m = new long[7];
        long[] longArray = limbs;
        // permute the bits of each limb, then combine the low and high 32-bit halves
        long t0 = Interleave.unshuffle(longArray[0]);
        long t1 = Interleave.unshuffle(longArray[1]);
        long high01 = (t0 >>> 32) | (t1 & ~0xffffffffL);
        long t2 = Interleave.unshuffle(longArray[2]);
        long t3 = Interleave.unshuffle(longArray[3]);
        long high23 = (t2 >>> 32) | (t3 & ~0xffffffffL);
        long t4 = Interleave.unshuffle(longArray[4]);
        long t5 = Interleave.unshuffle(longArray[5]);
        long high45 = (t4 >>> 32) | (t5 & ~0xffffffffL);
        long t6 = Interleave.unshuffle(longArray[6]);
        long high6 = t6 >>> 32;

        // Odd-indexed bits are multiplied by sqrt(x) = x^205 + x^44, because (x^205 + x^44)² =
        // x^410 + x^88 = x·(x^87 + 1) + x^88 = x. The shifts by 44, and by 13 with a three-limb
        // offset (205 = 192 + 13), apply those terms, and the >>> 20 and >>> 51 parts carry the
        // spilled bits into the next limb.
        m[0] = ((t0 & 0xffffffffL) | (t1 << 32)) ^ (high01 << 44);
        m[1] = ((t2 & 0xffffffffL) | (t3 << 32)) ^ (high23 << 44) ^ (high01 >>> 20);
        m[2] = ((t4 & 0xffffffffL) | (t5 << 32)) ^ (high45 << 44) ^ (high23 >>> 20);
        m[3] = (high6 << 44) ^ (t6 & 0xffffffffL) ^ (high45 >>> 20) ^ (high01 << 13);
        m[4] = (high01 >>> 51) ^ ((high6 >>> 20) ^ (high23 << 13));
        m[5] = (high45 << 13) ^ (high23 >>> 51);
        m[6] = (high45 >>> 51) ^ (high6 << 13);


        return new Gf409Element(m);
    }

    /**
     * Uses a^(2^409 − 2) = a^−1, which holds for every nonzero a in this field.
     */
    @Override
    public final ECFieldElement invert() {
        long[] a = new long[7];

        {
            // zero has no inverse
            boolean notZero = false;
            for (int i = 0; i < 7; ++i) {
                if (limbs[i] != 0) {
                    notZero = true;
                    break;
                }
            }
            if (!notZero) {
                throw new IllegalStateException();
            }
        }

        int times = 7;

        long[] x = new long[times];
        long[] y = new long[times];
        long[] t = new long[times];
        long[] z = new long[13];


        // Starting from a², the squareN and multiply steps double runs of one-bits in the
        // exponent: t ends with exponent bits 1 to 24 set, x ends with bits 25 to 408 set, and the
        // final product adds them to give 2^409 − 2.
        SecT409Field.squareAddToExt(limbs, z);
        SecT409Field.reduce(z, x);
        SecT409Field.squareN(x, 1, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(y, 1, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(x, 3, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(x, 6, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(x, 12, y);
        SecT409Field.multiply(x, y, t);
        SecT409Field.squareN(t, 24, x);
        SecT409Field.squareN(x, 24, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(x, 48, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(x, 96, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.squareN(x, 192, y);
        SecT409Field.multiply(x, y, x);
        SecT409Field.multiply(x, t, a);

        return new Gf409Element(a);
    }

    @Override
    public final ECFieldElement squarePow(int bits) {

        // A zero or negative count means no squaring, so this is returned.
        if (bits < 1) {
            return this;
        }

        int times = 7;

        long[] m = new long[times];
        SecT409Field.squareN(limbs, bits, m);

        return new Gf409Element(m);
    }

    @Override
    public final BigInteger toBigInteger() {
        // The 56 bytes hold the seven limbs; limb i goes big-endian at offset (6 − i) × 8, so limb
        // 6 fills bytes 0 to 7 and limb 0 fills bytes 48 to 55. Zero limbs are skipped because the
        // array starts zeroed.
        byte[] a = new byte[56];
        long[] longArray = limbs;

        for (int i = 0; i < 7; i++) {
            long l = longArray[i];
            if (l != 0) {
                Pack.longToBigEndian(l, a, 6 - i << 3);
            }
        }

        return new BigInteger(1, a);
    }

    @Override
    public final int hashCode() {
        // Derived from the same seven limbs that equals compares, so equal elements hash equally.
        return 0x3e68e7 ^ Arrays.hashCode(limbs, 0, 7);
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }


        if (!(obj instanceof Gf409Element)) {
            return false;
        }


        long[] a = ((Gf409Element) obj).limbs;
        for (int i = 6; i >= 0; i--) {
            if (limbs[i] != a[i]) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final ECFieldElement addOne() {
        long[] longArray = new long[7];
        // Adding 1 flips only bit 0.
        longArray[0] = limbs[0] ^ 1L;
        longArray[1] = limbs[1];
        longArray[2] = limbs[2];
        longArray[3] = limbs[3];
        longArray[4] = limbs[4];
        longArray[5] = limbs[5];
        longArray[6] = limbs[6];

        return new Gf409Element(longArray);
    }


}
