/*
 * Represents a point on an elliptic curve over a binary field, holding x, a second coordinate L
 * and one z value. add, twice and twicePlus combine points without division in the general case,
 * and each returns a new point rather than changing this one. Points with a zero x go to separate
 * branches in most operations, and results whose x comes out zero are built with the curve's b
 * coefficient as their y. getYCoord turns the stored L back into a y value as (L + x) · x, divided
 * by z when z is not one.
 */
package app.core;

import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECConstants;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;

public final class BinaryCurvePoint2
    extends ECPoint.AbstractF2m
{
    /**
     * Both coordinates may be null together, but never just one of them; the check can only run
     * after super, because Java requires that call first.
     */
    public BinaryCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression)
    {
        super(curve, x, y);
        boolean xMissing = x == null;
        boolean yMissing = y == null;
        if (xMissing != yMissing)
        {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    /**
     * Adds another point to this one.
     */
    @Override
    public final ECPoint add(ECPoint b)
    {
        // Infinity is the identity, so either operand is returned unchanged.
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
        // When this point has a zero x, the operands are swapped so the zero-x point becomes the
        // second operand and is handled by the X2-zero branch below; when both x values are zero,
        // the sum is infinity.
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
        // Each point is multiplied by the other point's z so that both share the denominator
        // Z1·Z2: U holds x and S holds L over it. When a z is one, that multiplication is skipped.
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

        // In characteristic two, addition is also subtraction, so A and B are the differences of
        // the scaled L and x values.
        ECFieldElement A = S1.add(S2);
        ECFieldElement B = U1.add(U2);

        // Equal x values give B zero. Then equal L values (A zero) mean the same point, which is
        // doubled; otherwise the points are negatives of each other. Example with both z equal to
        // one: X1 = X2 gives B = 0, and L1 = L2 gives A = 0, so twice() runs.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }
            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        // Adding the zero-x point needs this point in normalized form, so the result is computed
        // from its normalized x and y and comes back with z set to one.
        if (X2.isZero())
        {
            ECPoint p = this.normalize();
            ECFieldElement px = p.getRawXCoord();
            ECFieldElement py = p.getYCoord();
            ECFieldElement L = py.add(L2).divide(px);
            X3 = ECFieldOps.combine(L, L, px);
            if (X3.isZero())
            {
                return new BinaryCurvePoint2(curve, X3, curve.getB(), this.withCompression);
            }
            L3 = L.multiply(px.add(X3)).add(X3).add(py).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        }
        else
        {
            // In the general case, X3 = A²·U1·U2 and Z3 = A·B²·Z2, both computed without division.
            ECFieldElement BSq = B.square();
            ECFieldElement AU1 = A.multiply(U1);
            ECFieldElement AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new BinaryCurvePoint2(curve, X3, curve.getB(), this.withCompression);
            }
            Z3 = A.multiply(BSq);
            if (!Z2IsOne)
            {
                Z3 = Z3.multiply(Z2);
            }
            // L3 = (A·U2 + B²)² + Z3·(L1 + Z1), using Z3 before its Z1 factor is applied; moving
            // the Z1 multiplication above this line would change L3.
            L3 = AU2.add(BSq).squarePlusProduct(Z3, L1.add(Z1));
            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new BinaryCurvePoint2(curve, X3, L3, new ECFieldElement[] { Z3 }, this.withCompression);
    }

    /**
     * Returns a copy of this point without a curve, built from its x coordinate and its computed y coordinate.
     */
    @Override
    public final ECPoint detach()
    {
        // This fails unless the point is normalized. The copy is given no curve and has
        // compression turned off.
        checkNormalized();

        ECFieldElement y = getAffineYCoord();

        return new BinaryCurvePoint2(null, this.x, y, false);
    }

    /**
     * Returns whether the lowest bits of the stored y and x coordinates differ; false when x is zero.
     */
    @Override
    public final boolean getCompressionYTilde()
    {
        ECFieldElement X = this.x;
        // The zero-x point returns false before any bit test.
        if (X.isZero())
        {
            return false;
        }

        ECFieldElement Y = this.y;

        // The bit compared is taken from the raw stored L, not from the y returned by getYCoord.
        return Y.testBitZero() != X.testBitZero();
    }

    /**
     * Returns the y coordinate derived from the stored x, y and z values.
     */
    @Override
    public final ECFieldElement getYCoord()
    {
        if (this.isInfinity())
        {
            return this.y;
        }

        ECFieldElement x = this.x;
        ECFieldElement y = this.y;
        // For the zero-x point, the stored value is returned as is, because the formula below
        // would give (L + 0)·0 = 0.
        if (x.isZero())
        {
            return y;
        }

        // Example with z equal to one: stored L = l and x = a give y = (l + a)·a. Otherwise that
        // product is divided by z.
        ECFieldElement affineY = y.add(x).multiply(x);
        ECFieldElement z = zs[0];

        return !z.isOne() ? affineY.divide(z) : affineY;
    }

    /**
     * Returns the negation of this point.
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

        // Negation adds one to L/Z: adding Z to L while keeping Z gives (L + Z)/Z = L/Z + 1. The
        // values of x and z stay the same.
        ECFieldElement Z = zs[0], L = y.add(Z);

        return new BinaryCurvePoint2(curve, X, L, new ECFieldElement[]{ Z }, withCompression);
    }

    /**
     * Doubles this point.
     */
    @Override
    public final ECPoint twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.curve;

        ECFieldElement X1 = this.x;
        if (X1.isZero())
        {
            // a point with x == 0 is its own additive inverse
            return curve.getInfinity();
        }

        ECFieldElement Z1 = zs[0];

        boolean Z1IsOne = Z1.isOne();
        // Z1² is reused for Z3 and, squared again, for L3. When Z1 is one, these squarings are
        // skipped.
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();

        ECFieldElement L1 = this.y;
        ECFieldElement T;
        // T = L1² + L1·Z1; the first branch is the same formula with Z1 = 1.
        if (Z1IsOne)
        {
            T = L1.square().add(L1);
        }
        else
        {
            T = L1.add(Z1).multiply(L1);
        }

        // A zero T makes X3 = T² zero, so the zero-x point with y set to b is returned.
        if (T.isZero())
        {
            return new BinaryCurvePoint2(curve, T, curve.getB(), this.withCompression);
        }

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        ECFieldElement t1 = L1.add(X1).square();
        ECFieldElement t2 = !Z1IsOne ? Z1Sq.square() : Z1;
        // L3 = (L1 + X1)²·((L1 + X1)² + T + Z1²) + Z1⁴ + X3 + Z3.
        ECFieldElement L3 = t1.add(T).add(Z1Sq).multiply(t1).add(t2).add(X3).add(Z3);

        return new BinaryCurvePoint2(curve, X3, L3, new ECFieldElement[] { Z3 }, this.withCompression);
    }

    /**
     * Computes twice this point plus b.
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
            return this.twice();
        }

        ECCurve curve = this.curve;

        ECFieldElement X1 = this.x;
        // A zero-x point doubles to infinity, so 2P + b is just b.
        if (X1.isZero())
        {
            return b;
        }

        ECFieldElement Z2 = b.getZCoord(0);
        ECFieldElement X2 = b.getRawXCoord();
        // The shortcut applies only when b has a non-zero x and z equal to one; every other b goes
        // through twice().add(b) at the end.
        if (!X2.isZero() && Z2.isOne())
        {
            ECFieldElement Z1 = zs[0];
            ECFieldElement X1Sq = X1.square();
            ECFieldElement L1 = this.y;
            ECFieldElement L1Sq = L1.square();
            ECFieldElement Z1Sq = Z1.square();
            // T = L1² + L1·Z1, as in twice. A = ((L2 + 1)·Z1² + L1²)·T + X1²·Z1², and B = (X2·Z1²
            // + T)², so a zero B means 2P and b share x.
            ECFieldElement T = L1Sq.add(L1.multiply(Z1));
            ECFieldElement L2Plus1 = b.getRawYCoord().addOne();
            ECFieldElement A = L2Plus1.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
            ECFieldElement B = X2Z1Sq.add(T).square();

            // When B and A are both zero, 2P equals b, so b is doubled; when only B is zero, 2P is
            // −b and the sum is infinity.
            if (B.isZero())
            {
                if (A.isZero())
                {
                    return b.twice();
                }
                return curve.getInfinity();
            }

            // A zero A would make X3 = A²·X2·Z1² zero, so the zero-x point with y set to b is
            // returned.
            if (A.isZero())
            {
                return new BinaryCurvePoint2(curve, A, curve.getB(), this.withCompression);
            }

            ECFieldElement X3 = A.square().multiply(X2Z1Sq);
            ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2Plus1, Z3);

            return new BinaryCurvePoint2(curve, X3, L3, new ECFieldElement[] { Z3 }, this.withCompression);
        }

        return twice().add(b);
    }

    /**
     * Used for results in projective form; zs holds the single z value that each method reads as
     * zs[0].
     */
    public BinaryCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression)
    {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }
}
