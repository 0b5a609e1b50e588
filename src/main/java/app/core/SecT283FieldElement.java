/*
 * An element of the binary field GF(2^283), used by the sect283 curves, stored as five 64-bit
 * limbs with the lowest bits in limb 0 and at most 27 bits used in limb 4. The arithmetic goes to
 * spongycastle's SecT283Field: addition and subtraction are XOR, and negation returns the element
 * itself. Every operation returns a new element over a fresh array, but the long[] constructor
 * keeps the caller's array as is, so that array must not be changed afterwards.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.custom.sec.SecT283Field;
import org.spongycastle.math.raw.Interleave;
import org.spongycastle.util.Arrays;
import org.spongycastle.util.Pack;

public final class SecT283FieldElement extends ECFieldElement {
    public final long[] limbs;

    /** The square root of z, z^(2^282); the library keeps its own copy private. */
    private static final long[] ROOT_Z = new long[5];

    static {
        // {2,0,0,0,0} is the polynomial x; one more squaring of the result gives x^(2^283) = x,
        // which is why this is its square root.
        SecT283Field.squareN(new long[]{2L, 0L, 0L, 0L, 0L}, 282, ROOT_Z);
    }

    public SecT283FieldElement(BigInteger bigIntegerValue) {
        long[] temp = new long[5];
        // Rejects null, negative and values wider than 283 bits with one message.
        int valueCheck = bigIntegerValue == null ? -1 :
                            bigIntegerValue.signum() < 0 ? -1 : bigIntegerValue.bitLength() > 283 ? -1 : 0;
        if (valueCheck != 0) {
            throw new IllegalArgumentException("x value invalid for SecT283FieldElement");
        } else {
            if (bigIntegerValue.signum() < 0 || bigIntegerValue.bitLength() > 320) {
                throw new IllegalArgumentException();
            }
            int i = 0;
            // Peels off 64 bits per pass until the value is zero; for example 2^70 gives limb 0 =
            // 0 (its low 64 bits), then limb 1 = 64, then stops. Zero leaves all limbs zero, and
            // at most five passes run.
            while (true) {
                int sign = bigIntegerValue.signum();

                if (sign != 0) {
                    long word = bigIntegerValue.longValue();
                    bigIntegerValue = bigIntegerValue.shiftRight(64);
                    temp[i] = word;
                    ++i;
                } else {
                    // fold the bits above 283 back into the low limb
                    long top = temp[4];
                    long overflow = top >>> 27;
                    // Uses x^283 = x^12 + x^7 + x^5 + 1 in this field, so bits from 283 up are
                    // XORed back at offsets 0, 5, 7 and 12.
                    temp[0] = overflow << 12 ^ (overflow << 5 ^ overflow ^ overflow << 7) ^ temp[0];
                    temp[4] = top & 0x7FFFFFFL;
                    this.limbs = temp;
                    break;
                }
            }
        }
    }

    public SecT283FieldElement() {
        this.limbs = new long[5];
    }

    public SecT283FieldElement(long[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public ECFieldElement add(ECFieldElement other) {
        long[] limbs = new long[5];
        long[] otherLimbs = ((SecT283FieldElement) other).limbs;
        long[] thisLimbs = this.limbs;
        limbs[0] = otherLimbs[0] ^ thisLimbs[0];
        limbs[1] = otherLimbs[1] ^ thisLimbs[1];
        limbs[2] = otherLimbs[2] ^ thisLimbs[2];
        limbs[3] = thisLimbs[3] ^ otherLimbs[3];
        limbs[4] = thisLimbs[4] ^ otherLimbs[4];
        return new SecT283FieldElement(limbs);
    }

    @Override
    public ECFieldElement addOne() {
        long[] limbs = new long[5];
        long[] thisLimbs = this.limbs;
        limbs[0] = thisLimbs[0] ^ 1;
        limbs[1] = thisLimbs[1];
        limbs[2] = thisLimbs[2];
        limbs[3] = thisLimbs[3];
        limbs[4] = thisLimbs[4];
        return new SecT283FieldElement(limbs);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b) {
        return this.multiply(b.invert());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SecT283FieldElement)) {
            return false;
        } else {
            long[] otherLimbs = ((SecT283FieldElement) obj).limbs;
            // Compares limbs word for word, so two elements are equal only when both are fully
            // reduced to the same five limbs.
            for (int i = 4; i >= 0; --i) {
                if (this.limbs[i] != otherLimbs[i]) return false;
            }
            return true;
        }
    }

    @Override
    public int getFieldSize() {
        return 283;
    }

    @Override
    public String getFieldName() {
        return "SecT283Field";
    }

    /**
     * Zero has no inverse and throws IllegalStateException. Otherwise it computes x^(2^283 - 2) =
     * x^-1 with an addition chain counting one-bits in the exponent: 2, 4, 8, 16, 17, 34, 35, 70,
     * 140, 141, then 282 ones, i.e. x^(2^282 - 1), and the last squaring shifts that to 2^283 - 2.
     */
    @Override
    public ECFieldElement invert() {
        long[] limbs = this.limbs;
        for (int i = 0; i < 5; ++i) {
            if (limbs[i] != 0) {
                long[] t0 = new long[5];
                long[] t1 = new long[5];
                SecT283Field.square(limbs, t0);
                SecT283Field.multiply(t0, limbs, t0);
                SecT283Field.squareN(t0, 2, t1);
                SecT283Field.multiply(t1, t0, t1);
                SecT283Field.squareN(t1, 4, t0);
                SecT283Field.multiply(t0, t1, t0);
                SecT283Field.squareN(t0, 8, t1);
                SecT283Field.multiply(t1, t0, t1);
                SecT283Field.square(t1, t1);
                SecT283Field.multiply(t1, limbs, t1);
                SecT283Field.squareN(t1, 17, t0);
                SecT283Field.multiply(t0, t1, t0);
                SecT283Field.square(t0, t0);
                SecT283Field.multiply(t0, limbs, t0);
                SecT283Field.squareN(t0, 35, t1);
                SecT283Field.multiply(t1, t0, t1);
                SecT283Field.squareN(t1, 70, t0);
                SecT283Field.multiply(t0, t1, t0);
                SecT283Field.square(t0, t0);
                SecT283Field.multiply(t0, limbs, t0);
                SecT283Field.squareN(t0, 141, t1);
                SecT283Field.multiply(t1, t0, t1);
                long[] values = new long[5];
                SecT283Field.square(t1, values);
                return new SecT283FieldElement(values);
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isOne() {
        long[] limbs = this.limbs;
        if (limbs[0] == 1) {
            for (int i = 1; i < 5; ++i) {
                if (limbs[i] != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isZero() {
        long[] limbs = this.limbs;
        for (int i = 0; i < 5; ++i) {
            if (limbs[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ECFieldElement multiply(ECFieldElement other) {
        long[] r = new long[5];
        SecT283Field.multiply(this.limbs, ((SecT283FieldElement) other).limbs, r);
        return new SecT283FieldElement(r);
    }

    /**
     * Computes this*b + x*y. Both products go into an unreduced wide accumulator and are reduced
     * only once at the end.
     */
    public ECFieldElement multiplyAndAddProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        long[] bval = ((SecT283FieldElement) b).limbs;
        long[] xval = ((SecT283FieldElement) x).limbs;
        long[] yval = ((SecT283FieldElement) y).limbs;
        long[] acc = new long[9];
        long[] product1 = new long[10];
        SecT283Field.multiplyAddToExt(this.limbs, bval, product1);
        SecT283Field.addExt(acc, product1, acc);
        long[] product2 = new long[10];
        SecT283Field.multiplyAddToExt(xval, yval, product2);
        SecT283Field.addExt(acc, product2, acc);
        long[] values = new long[5];
        SecT283Field.reduce(acc, values);
        return new SecT283FieldElement(values);
    }

    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        return this.multiplyAndAddProduct(b, x, y);
    }

    @Override
    public ECFieldElement negate() {
        // In characteristic 2, -a equals a, so the same instance is returned.
        return this;
    }

    /**
     * In characteristic 2, sqrt(a) is the even-bit part plus sqrt(x) times the odd-bit part.
     * Unshuffle puts a word's even bits in its low 32 bits and its odd bits in the high 32. The
     * odd halves are multiplied by ROOT_Z, and the even halves are XORed straight in, since
     * sqrt(x^(2k)) = x^k. Limb 4 holds at most 27 bits, so its halves fit in one slot each.
     */
    @Override
    public ECFieldElement sqrt() {
        long[] result = new long[5];
        long[] oddHalves = new long[5];
        long[] values = this.limbs;
        long u0 = Interleave.unshuffle(values[0]);
        long u1 = Interleave.unshuffle(values[1]);
        oddHalves[0] = u0 >>> 32 | u1 & 0xFFFFFFFF00000000L;
        long u2 = Interleave.unshuffle(values[2]);
        long u3 = Interleave.unshuffle(values[3]);
        oddHalves[1] = u2 >>> 32 | 0xFFFFFFFF00000000L & u3;
        long u4 = Interleave.unshuffle(values[4]);
        oddHalves[2] = u4 >>> 32;
        SecT283Field.multiply(oddHalves, ROOT_Z, result);
        result[0] ^= u0 & 0xFFFFFFFFL | u1 << 32;
        result[1] ^= 0xFFFFFFFFL & u2 | u3 << 32;
        result[2] ^= 0xFFFFFFFFL & u4;
        return new SecT283FieldElement(result);
    }

    @Override
    public ECFieldElement square() {
        long[] r = new long[5];
        SecT283Field.square(this.limbs, r);
        return new SecT283FieldElement(r);
    }

    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
        long[] xval = ((SecT283FieldElement) x).limbs;
        long[] yval = ((SecT283FieldElement) y).limbs;
        long[] acc = new long[9];
        long[] squared = new long[9];
        SecT283Field.squareAddToExt(this.limbs, squared);
        SecT283Field.addExt(acc, squared, acc);
        long[] product = new long[10];
        SecT283Field.multiplyAddToExt(xval, yval, product);
        SecT283Field.addExt(acc, product, acc);
        long[] values = new long[5];
        SecT283Field.reduce(acc, values);
        return new SecT283FieldElement(values);
    }

    @Override
    public ECFieldElement squarePow(int pow) {
        // A pow of zero or below returns this element unchanged.
        if (pow < 1) return this;
        long[] r = new long[5];
        SecT283Field.squareN(this.limbs, pow, r);
        return new SecT283FieldElement(r);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b) {
        return this.add(b);
    }

    @Override
    public boolean testBitZero() {
        return (this.limbs[0] & 1) != 0;
    }

    /**
     * Writes limb i big-endian at byte offset (4 - i) * 8, so limb 4 comes first. Zero limbs are
     * skipped because the array starts zeroed, and signum 1 keeps the result non-negative.
     */
    @Override
    public BigInteger toBigInteger() {
        byte[] bs = new byte[40];
        for (int i = 0; i < 5; ++i) {
            long longBits = this.limbs[i];
            if (longBits != 0) {
                Pack.longToBigEndian(longBits, bs, 4 - i << 3);
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public int hashCode() {
        // Hashes all five limbs, so it agrees with equals.
        return Arrays.hashCode(this.limbs, 0, 5) ^ 0x2B33AB;
    }
}
