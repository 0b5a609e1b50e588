/*
 * Implements arithmetic modulo the fixed 384-bit prime held in order. Each value is kept as twelve
 * 32-bit limbs, and every operation returns a new element rather than changing this one. Addition
 * and increment reduce by at most one subtraction of P. Subtraction, multiplication and squaring
 * go through the library field routines, and division multiplies by a modular inverse. Equality
 * and hashing compare limbs directly, so they depend on both sides already being reduced below P.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.custom.sec.SecP384R1Curve;
import org.spongycastle.math.ec.custom.sec.SecP384R1Field;
import org.spongycastle.math.raw.Mod;
import org.spongycastle.math.raw.Nat;
import org.spongycastle.util.Arrays;

/**
 * Field element held as 12 32-bit limbs, lowest limb first. add and addOne reduce any result that
 * reaches P.
 */
public final class P384FieldElement extends ECFieldElement
{
    /**
     * The modulus; constructors reject values at or above it, and P below is derived from it.
     */
    public static final BigInteger order = SecP384R1Curve.q;

    /** The prime as twelve limbs; the library keeps its own copy package-private. */
    private static final int[] P = Nat.fromBigInteger(384, order);
    /**
     * The value as 12 32-bit limbs.
     */
    public final int[] limbs;


    public P384FieldElement()
    {
        this.limbs = new int[12];
    }

    /**
     * Accepts only 0 <= value < order; null, negative or too large input throws
     * IllegalArgumentException.
     */
    public P384FieldElement(BigInteger order)
    {
        if ((order == null) || (order.signum() < 0) || (order.compareTo(P384FieldElement.order) >= 0))
        {
            throw new IllegalArgumentException("x value invalid for SecP384R1FieldElement");
        }

        int[] out = Nat.fromBigInteger(384, order);
        // The full comparison runs only when the top limb is all ones. A value at or above
        // P is brought back below it by one subtraction.
        if (out[11] == 0xffffffff && Nat.gte(12, out, P))
        {
            Nat.subFrom(12, P, out);
        }
        this.limbs = out;
    }

    /**
     * Keeps the given array itself, so the caller must pass twelve limbs already below P and must
     * not modify them afterwards.
     */
    public P384FieldElement(int[] x)
    {
        this.limbs = x;
    }

    @Override
    public ECFieldElement add(ECFieldElement incoming)
    {
        // The cast means the argument must be another element of this class; any other
        // ECFieldElement throws ClassCastException.
        int[] b = ((P384FieldElement)incoming).limbs;
        int[] out = new int[12];
        // Both inputs are below P, so the sum is below 2P and one subtraction suffices. A nonzero
        // carry means the sum passed 2^384, which exceeds P, and subFrom wraps modulo 2^384,
        // dropping that carry. Example: adding P - 1 to itself gives 2P - 2, which overflows
        // twelve limbs; after the subtraction the stored value is P - 2.
        if ((Nat.add(12, this.limbs, b, out) != 0)
            || ((out[11] == 0xffffffff) && Nat.gte(12, out, P)))
        {
            Nat.subFrom(12, P, out);
        }
        return new P384FieldElement(out);
    }

    @Override
    public ECFieldElement addOne()
    {
        int[] out = new int[12];
        // Only P - 1 can reach P after an increment. Since P sits below 2^384, no carry occurs
        // there; the top-limb comparison catches the exact P instead, and the result becomes zero.
        if ((Nat.inc(12, this.limbs, out) != 0)
            || ((out[11] == 0xffffffff) && Nat.gte(12, out, P)))
        {
            Nat.subFrom(12, P, out);
        }
        return new P384FieldElement(out);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement incoming)
    {
        int[] b = ((P384FieldElement)incoming).limbs;
        int[] out = new int[12];
        // Reduction, including the case where this element is smaller than the argument, is left
        // to the library routine.
        SecP384R1Field.subtract(this.limbs, b, out);
        return new P384FieldElement(out);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement incoming)
    {
        int[] b = ((P384FieldElement)incoming).limbs;
        int[] out = new int[12];
        SecP384R1Field.multiply(this.limbs, b, out);
        return new P384FieldElement(out);
    }

    @Override
    public ECFieldElement divide(ECFieldElement incoming)
    {
        // Computes this / b as this times the inverse of b modulo P; the inverse is written into
        // bi first.
        int[] bi = new int[12];
        int[] b = ((P384FieldElement)incoming).limbs;
        Mod.invert(P, b, bi);
        int[] out = new int[12];
        SecP384R1Field.multiply(bi, this.limbs, out);
        return new P384FieldElement(out);
    }

    @Override
    public ECFieldElement negate()
    {
        int[] x = this.limbs;
        int[] z = new int[12];
        // Zero is handled apart because P - 0 would store P itself, which lies outside the reduced
        // range and would not compare equal to zero.
        if (Nat.isZero(12, x))
        {
            // -0 == 0
            for (int i = 0; i < 12; ++i)
            {
                z[i] = 0;
            }
        }
        else
        {
            // For 0 < x < P, the difference P - x is again in range and never borrows.
            Nat.sub(12, P, x, z);
        }
        return new P384FieldElement(z);
    }

    @Override
    public ECFieldElement square()
    {
        int[] z = new int[12];
        SecP384R1Field.square(this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public boolean isZero()
    {
        return Nat.isZero(12, this.limbs);
    }

    @Override
    public boolean isOne()
    {
        return Nat.isOne(12, this.limbs);
    }

    @Override
    public boolean testBitZero()
    {
        // The value's parity is the lowest bit of limb 0, since every higher limb contributes an
        // even amount.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Nat.toBigInteger(12, this.limbs);
    }

    @Override
    public ECFieldElement invert()
    {
        int[] res = new int[12];
        Mod.invert(P, this.limbs, res);
        return new P384FieldElement(res);
    }

    /**
     * Returns a square root of this element, or null if there is none.
     */
    @Override
    public ECFieldElement sqrt()
    {
        // Zero and one return this element itself; every other input goes through the fixed
        // squaring chain.
        int[] a = this.limbs;
        // zero and one are their own square roots
        if (Nat.isZero(12, a)
            || Nat.isOne(12, a))
        {
            return this;
        }
        int[] x01 = new int[12];
        int[] t = new int[12];
        int[] t111 = new int[12];
        int[] x6 = new int[12];

        // The chain raises the value to a fixed power using only squarings and multiplications,
        // reusing x01, t, t111 and x6 as intermediate powers. The candidate ends in x01 and its
        // square in t.
        SecP384R1Field.square(a, x01);
        SecP384R1Field.multiply(x01, a, x01);
        SecP384R1Field.squareN(x01, 2, t);
        SecP384R1Field.multiply(t, x01, t);
        SecP384R1Field.square(t, t);
        SecP384R1Field.multiply(t, a, t);
        SecP384R1Field.squareN(t, 5, t111);
        SecP384R1Field.multiply(t111, t, t111);
        SecP384R1Field.squareN(t111, 5, x6);
        SecP384R1Field.multiply(x6, t, x6);
        SecP384R1Field.squareN(x6, 15, t);
        SecP384R1Field.multiply(t, x6, t);
        SecP384R1Field.squareN(t, 2, t111);
        SecP384R1Field.multiply(x01, t111, x01);
        SecP384R1Field.squareN(t111, 28, t111);
        SecP384R1Field.multiply(t, t111, t);
        SecP384R1Field.squareN(t, 60, t111);
        SecP384R1Field.multiply(t111, t, t111);
        SecP384R1Field.squareN(t111, 120, t);
        SecP384R1Field.multiply(t, t111, t);
        SecP384R1Field.squareN(t, 15, t);
        SecP384R1Field.multiply(t, x6, t);
        SecP384R1Field.squareN(t, 33, t);
        SecP384R1Field.multiply(t, x01, t);
        SecP384R1Field.squareN(t, 64, t);
        SecP384R1Field.multiply(t, a, t);
        SecP384R1Field.squareN(t, 30, x01);
        SecP384R1Field.square(x01, t);

        // the candidate is a root only if it squares back to the value
        return Nat.eq(12, a, t) ? new P384FieldElement(x01)
                                             : null;
    }

    @Override
    public int hashCode()
    {
        // Combines the modulus hash with the hash of all twelve limbs, so elements equal under
        // equals hash alike.
        return order.hashCode() ^ Arrays.hashCode(this.limbs, 0, 12);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof P384FieldElement))
        {
            return false;
        }
        P384FieldElement o = (P384FieldElement)obj;
        // Compares all twelve limbs, relying on both elements being stored below P.
        return Nat.eq(12, this.limbs, o.limbs);
    }

    /**
     * Bit length of {@link #order}.
     */
    @Override
    public int getFieldSize()
    {
        return order.bitLength();
    }

    @Override
    public String getFieldName()
    {
        return "SecP384R1Field";
    }

}
