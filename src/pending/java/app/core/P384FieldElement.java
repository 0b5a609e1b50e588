package app.core;

import kotlin.Lazy;
import java.math.BigInteger;

/**
 * Field element held as 12 32-bit limbs, lowest limb first. add and addOne reduce any result that
 * reaches Lazy.modulus.
 */
public final class P384FieldElement extends FieldElement
{
    public static final BigInteger order = CurveConstants.order;
    /**
     * The value as 12 32-bit limbs.
     */
    public final int[] limbs;


    public P384FieldElement()
    {
        this.limbs = new int[12];
    }

    public P384FieldElement(BigInteger order)
    {
        // Only values in [0, order) are accepted. Null and negative values throw.
        if ((order == null) || (order.signum() < 0) || (order.compareTo(P384FieldElement.order) >= 0))
        {
            throw new IllegalArgumentException("x value invalid for SecP384R1FieldElement");
        }

        int[] out = Fe256Ops.fromBigInteger(384, order);
        // The full comparison runs only when the top limb is all ones. A value at or above
        // Lazy.modulus is brought back below it by one subtraction.
        if (out[11] == 0xffffffff && Fe256Ops.isAtLeast(12, out, Lazy.modulus))
        {
            Fe256Ops.subtractFrom(12, Lazy.modulus, out);
        }
        this.limbs = out;
    }

    /**
     * Keeps the given array without copying, so the caller must not change it afterwards.
     */
    public P384FieldElement(int[] x)
    {
        this.limbs = x;
    }

    @Override
    public FieldElement add(FieldElement incoming)
    {
        int[] b = ((P384FieldElement)incoming).limbs;
        int[] out = new int[12];
        // Reduce when the 384-bit sum carries out, or when it lands at or above the modulus.
        if ((Fe256Ops.addWithCarry(12, this.limbs, b, out) != 0)
            || ((out[11] == 0xffffffff) && Fe256Ops.isAtLeast(12, out, Lazy.modulus)))
        {
            Lazy.reduce(out);
        }
        return new P384FieldElement(out);
    }

    @Override
    public FieldElement addOne()
    {
        int[] out = new int[12];
        if ((Fe256Ops.increaseWithCarry(12, this.limbs, out) != 0)
            || ((out[11] == 0xffffffff) && Fe256Ops.isAtLeast(12, out, Lazy.modulus)))
        {
            Lazy.reduce(out);
        }
        return new P384FieldElement(out);
    }

    @Override
    public FieldElement subtract(FieldElement incoming)
    {
        int[] b = ((P384FieldElement)incoming).limbs;
        int[] out = new int[12];
        Lazy.subtractMod(this.limbs, b, out);
        return new P384FieldElement(out);
    }

    @Override
    public FieldElement multiply(FieldElement incoming)
    {
        int[] b = ((P384FieldElement)incoming).limbs;
        int[] out = new int[12];
        Lazy.multiplyMod(this.limbs, b, out);
        return new P384FieldElement(out);
    }

    @Override
    public FieldElement divide(FieldElement incoming)
    {
        int[] bi = new int[12];
        int[] b = ((P384FieldElement)incoming).limbs;
        BitVectorUtil.invert(Lazy.modulus, b, bi);
        int[] out = new int[12];
        Lazy.multiplyMod(bi, this.limbs, out);
        return new P384FieldElement(out);
    }

    @Override
    public FieldElement negate()
    {
        int[] x = this.limbs;
        int[] z = new int[12];
        // Zero returns fresh all-zero limbs instead of going through negateLimbs.
        if (Fe256Ops.isZeroLimbs(12, x))
        {
            // -0 == 0
            for (int i = 0; i < 12; ++i)
            {
                z[i] = 0;
            }
        }
        else
        {
            Fe256Ops.negateLimbs(12, Lazy.modulus, x, z);
        }
        return new P384FieldElement(z);
    }

    @Override
    public FieldElement square()
    {
        int[] z = new int[12];
        Lazy.squareMod(this.limbs, z);
        return new P384FieldElement(z);
    }

    @Override
    public boolean isZero()
    {
        return Fe256Ops.isZeroLimbs(12, this.limbs);
    }

    @Override
    public boolean isOne()
    {
        return Fe256Ops.isOneLimbs(12, this.limbs);
    }

    @Override
    public boolean testBitZero()
    {
        // Parity of the stored value, read from the lowest limb.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Fe256Ops.limbsToBigInteger(12, this.limbs);
    }

    @Override
    public FieldElement invert()
    {
        int[] res = new int[12];
        BitVectorUtil.invert(Lazy.modulus, this.limbs, res);
        return new P384FieldElement(res);
    }

    /**
     * Returns a square root of this element, or null if there is none.
     */
    @Override
    public FieldElement sqrt()
    {
        int[] a = this.limbs;
        // zero and one are their own square roots
        if (Fe256Ops.isZeroLimbs(12, a)
            || Fe256Ops.isOneLimbs(12, a))
        {
            return this;
        }
        int[] x01 = new int[12];
        int[] t = new int[12];
        int[] t111 = new int[12];
        int[] x6 = new int[12];

        // Fixed chain of squarings and multiplications. x01, t, t111 and x6 are reused as scratch,
        // so the steps cannot be reordered.
        Lazy.squareMod(a, x01);
        Lazy.multiplyMod(x01, a, x01);
        Lazy.squareN(x01, 2, t);
        Lazy.multiplyMod(t, x01, t);
        Lazy.squareMod(t, t);
        Lazy.multiplyMod(t, a, t);
        Lazy.squareN(t, 5, t111);
        Lazy.multiplyMod(t111, t, t111);
        Lazy.squareN(t111, 5, x6);
        Lazy.multiplyMod(x6, t, x6);
        Lazy.squareN(x6, 15, t);
        Lazy.multiplyMod(t, x6, t);
        Lazy.squareN(t, 2, t111);
        Lazy.multiplyMod(x01, t111, x01);
        Lazy.squareN(t111, 28, t111);
        Lazy.multiplyMod(t, t111, t);
        Lazy.squareN(t, 60, t111);
        Lazy.multiplyMod(t111, t, t111);
        Lazy.squareN(t111, 120, t);
        Lazy.multiplyMod(t, t111, t);
        Lazy.squareN(t, 15, t);
        Lazy.multiplyMod(t, x6, t);
        Lazy.squareN(t, 33, t);
        Lazy.multiplyMod(t, x01, t);
        Lazy.squareN(t, 64, t);
        Lazy.multiplyMod(t, a, t);
        // x01 now holds the candidate root, and t gets its square.
        Lazy.squareN(t, 30, x01);
        Lazy.squareMod(x01, t);

        // the candidate is a root only if it squares back to the value
        return Fe256Ops.equalLimbs(12, a, t) ? new P384FieldElement(x01)
                                             : null;
    }

    @Override
    public int hashCode()
    {
        // Built only from order and the limbs, so elements that are equal by equals hash alike.
        return order.hashCode() ^ ByteUtils.hashLimbs(this.limbs, 12);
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
        // Equality compares limbs only.
        return Fe256Ops.equalLimbs(12, this.limbs, o.limbs);
    }

    /**
     * Bit length of {@link #order}.
     */
    @Override
    public int getFieldSize()
    {
        return order.bitLength();
    }

}
