/*
 * Does arithmetic on points of an elliptic curve over a binary field, storing x, a lambda value in
 * place of y, and one projective Z; getYCoord turns lambda back as (L + X)·X, divided by Z when Z
 * is not one. add, twice, twicePlus and negate each build a new point and pass on the compression
 * flag. A point with x zero gets special handling in each of them: its stored value is its real y,
 * it is its own negation, and any computed result whose x is zero is built directly as (0,
 * sqrt(b)).
 */
package app.core;

import org.spongycastle.math.ec.ECConstants;
import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;

public final class BinaryCurvePoint
    extends ECPoint.AbstractF2m
{
    /**
     * x and y must both be null or both be set; a mismatch throws IllegalArgumentException.
     */
    public BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression)
    {
        super(curve, x, y);

        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }

        this.withCompression = withCompression;
    }

    public BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression)
    {
        super(curve, x, y, zs);

        this.withCompression = withCompression;
    }

    /**
     * Adds using cross-scaled coordinates, so the general case needs no field division. If both
     * points have x zero, they share the self-inverse point and the sum is infinity. If only this
     * one does, the operands swap, so such a point is always handled as b.
     */
    @Override
    public final ECPoint add(ECPoint b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.curve;
        ECFieldElement X1 = this.x;
        ECFieldElement X2 = b.getRawXCoord();
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return b.add(this);
        }

        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Z2 = b.getZCoord(0);
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L2 = b.getRawYCoord();
        ECFieldElement U2, S2;
        // Scales x and lambda by the other point's Z (U1 = X1·Z2, U2 = X2·Z1, and likewise S),
        // skipping the multiply when that Z is one.
        if (!Z1IsOne)
        {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
        }
        else
        {
            S2 = L2;
            U2 = X2;
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement L1 = this.y;
        ECFieldElement U1 = X1, S1;
        if (!Z2IsOne)
        {
            U1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        }
        else
        {
            S1 = L1;
        }

        ECFieldElement A = S1.add(S2);
        ECFieldElement B = U1.add(U2);
        // Equal scaled x means the points are equal or opposite: if lambda also matches this is a
        // doubling, otherwise they cancel to infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return this.twice();
            }
            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        // When b has x zero, its stored value is y rather than lambda. The chord slope L = (Y1 +
        // y_b) / x1 is therefore taken on this point's normalized values, and the result gets Z
        // one.
        if (X2.isZero())
        {
            // Work with the affine form of this point
            ECPoint p = this.normalize();
            ECFieldElement normX1 = p.getRawXCoord();
            ECFieldElement Y1 = p.getYCoord();
            ECFieldElement L = Y1.add(L2).divide(normX1);

            X3 = ECFieldOps.combine(L, L, normX1).add(curve.getA());
            if (X3.isZero())
            {
                return new BinaryCurvePoint(curve, X3, curve.getB().sqrt(), this.withCompression);
            }

            L3 = L.multiply(normX1.add(X3)).add(X3).add(Y1).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        }
        else
        {
            ECFieldElement BSq = B.square();
            ECFieldElement AU1 = A.multiply(U1);
            ECFieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new BinaryCurvePoint(curve, X3, curve.getB().sqrt(), this.withCompression);
            }

            // L3 below needs Z3 = A·B²·Z2 before the Z1 factor is applied, so these two steps
            // cannot swap.
            Z3 = A.multiply(BSq);
            if (!Z2IsOne)
            {
                Z3 = Z3.multiply(Z2);
            }

            L3 = AU2.add(BSq).squarePlusProduct(Z3, L1.add(Z1));

            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 }, this.withCompression);
    }

    /**
     * Needs a normalized point so that getAffineYCoord is exact; the copy has no curve and
     * compression off.
     */
    @Override
    public final ECPoint detach()
    {
        this.checkNormalized();

        ECFieldElement affineY = this.getAffineYCoord();
        return new BinaryCurvePoint(null, this.x, affineY, false);
    }

    /**
     * Because lambda = x + y/x, bit zero of lambda differs from bit zero of x exactly when bit
     * zero of y/x is set; the x-zero point reports false.
     */
    @Override
    public final boolean getCompressionYTilde()
    {
        ECFieldElement X = this.x;
        if (X.isZero())
        {
            return false;
        }

        return this.y.testBitZero() != X.testBitZero();
    }

    @Override
    public final ECFieldElement getYCoord()
    {
        ECFieldElement X = this.x, L = this.y;
        if (this.isInfinity() || X.isZero())
        {
            return L;
        }

        // Y is actually Lambda (X + Y/X) here
        ECFieldElement Y = L.add(X).multiply(X);
        ECFieldElement Z = this.zs[0];
        if (!Z.isOne())
        {
            Y = Y.divide(Z);
        }
        return Y;
    }

    /**
     * Negating (x, y) gives (x, x + y), which raises lambda by one, so Z is added to L. For
     * example, an affine lambda t becomes t + 1 with Z still one.
     */
    @Override
    public final ECPoint negate()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECFieldElement X = this.x;
        if (X.isZero())
        {
            return this;
        }

        // -X, L + Z
        ECFieldElement Z = this.zs[0];
        return new BinaryCurvePoint(this.curve, X, this.y.add(Z), new ECFieldElement[]{ Z }, this.withCompression);
    }

    /**
     * With T = combine(L1, L1·Z1, a·Z1²), doubling gives X3 = T², Z3 = T·Z1² and L3 = (X1·Z1)² +
     * T·L1·Z1 + X3 + Z3, skipping the Z1 multiplies when Z1 is one. A zero T means the double has
     * x zero.
     */
    @Override
    public final ECPoint twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECFieldElement X1 = this.x;
        ECCurve curve = this.curve;
        if (X1.isZero())
        {
            // A point with X == 0 is its own additive inverse
            return curve.getInfinity();
        }

        ECFieldElement Z1 = this.zs[0];
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1 = this.y;
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        ECFieldElement a = curve.getA();
        ECFieldElement T = ECFieldOps.combine(L1, L1Z1, !Z1IsOne ? a.multiply(Z1Sq) : a);
        if (T.isZero())
        {
            return new BinaryCurvePoint(curve, T, curve.getB().sqrt(), this.withCompression);
        }

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);
        ECFieldElement L3 = (!Z1IsOne ? X1.multiply(Z1) : X1).squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 }, this.withCompression);
    }

    /**
     * Computes 2·this + b in one pass only when b has Z one and nonzero x; any other b falls back
     * to twice().add(b). When this has x zero its double is infinity, so b is returned.
     */
    @Override
    public final ECPoint twicePlus(ECPoint b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            return b;
        }

        ECFieldElement Z2 = b.getZCoord(0);
        ECFieldElement X2 = b.getRawXCoord();
        if (!X2.isZero() && Z2.isOne())
        {
            ECFieldElement Z1 = this.zs[0];
            ECFieldElement X1Sq = X1.square();
            ECFieldElement L1 = this.y;
            ECFieldElement L1Sq = L1.square();
            ECFieldElement Z1Sq = Z1.square();
            ECFieldElement L1Z1 = L1.multiply(Z1);
            ECCurve curve = this.curve;

            ECFieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            ECFieldElement L2plus1 = b.getRawYCoord().addOne();
            ECFieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
            ECFieldElement B = X2Z1Sq.add(T).square();

            // B is zero when 2·this and b share x. If A is also zero they are equal and the sum is
            // b doubled; otherwise they cancel.
            if (B.isZero())
            {
                if (A.isZero())
                {
                    return b.twice();
                }

                return curve.getInfinity();
            }

            // X3 = A²·X2·Z1² with X2 and Z1 nonzero, so a zero A means the sum has x zero.
            if (A.isZero())
            {
                return new BinaryCurvePoint(curve, A, curve.getB().sqrt(), this.withCompression);
            }

            ECFieldElement X3 = A.square().multiply(X2Z1Sq);
            ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

            return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 }, this.withCompression);
        }

        return twice().add(b);
    }
}
