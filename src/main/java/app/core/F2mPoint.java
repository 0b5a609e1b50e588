/*
 * Implements point arithmetic on binary-field elliptic curves in the spongycastle framework,
 * storing X, an L value in the y slot, and a single Z in zs[0]. add, twice and twicePlus work on
 * these projective values, return early for infinity and zero-x points, and call each other: add
 * calls twice for equal inputs, and twicePlus calls twice and add when b is not affine. Points
 * these methods construct keep this point's compression flag.
 */
package app.core;

import org.spongycastle.math.ec.ECConstants;
import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;

public final class F2mPoint extends ECPoint.AbstractF2m {
    public F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean compressed) {
        super(curve, x, y);

        // x and y must be both null, as for infinity, or both set.
        if ((x == null) != (y == null)) throw new IllegalArgumentException("Exactly one of the field elements is null");

        this.withCompression = compressed;
    }

    public F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean compressed) {
        super(curve, x, y, zs);

        this.withCompression = compressed;
    }

    @Override
    public final ECPoint add(ECPoint b) {
        if (isInfinity()) return b;
        if (b.isInfinity()) return this;

        ECCurve curve = this.curve;
        ECFieldElement X1 = this.x, X2 = b.getRawXCoord();
        // With x zero on this side, the operands are swapped so the branch that handles b with x
        // zero does the work; two zero-x points sum to infinity.
        if (X1.isZero()) {
            if (X2.isZero()) return curve.getInfinity();
            return b.add(this);
        }

        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L2 = b.getRawYCoord();
        ECFieldElement U2, S2;
        // Cross-multiplying by the other point's Z puts both operands over a common denominator,
        // and the multiply is skipped when a Z is one.
        if (!Z1IsOne) {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
        } else {
            S2 = L2;
            U2 = X2;
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement L1 = this.y;
        ECFieldElement S1;
        if (!Z2IsOne) {
            X1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
        } else {
            S1 = L1;
        }

        ECFieldElement A = S1.add(S2);
        ECFieldElement B = X1.add(U2);
        // Equal scaled x values mean the points are equal (A zero, so this doubles) or negatives
        // of each other (the sum is infinity).
        if (B.isZero()) {
            if (A.isZero()) return twice();
            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        // b has x zero, so the sum is built from the affine form of this and comes out
        // with Z3 equal to one.
        if (X2.isZero()) {
            ECPoint p = this.normalize();
            ECFieldElement XP = p.getRawXCoord(), LP = p.getAffineYCoord();
            ECFieldElement L = LP.add(L2).divide(XP);
            X3 = L.square().add(L).add(XP).addOne();
            // A zero x result is returned in affine form, with curve.getB() as its y.
            if (X3.isZero()) return new F2mPoint(curve, X3, curve.getB(), this.withCompression);

            L3 = L.multiply(XP.add(X3)).add(X3).add(LP).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            // In the general case neither Z has to be one; Z3 picks up Z2 and then Z1 as factors
            // only when they differ from one.
            ECFieldElement B2 = B.square();
            ECFieldElement AU1 = A.multiply(X1);
            ECFieldElement AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            if (X3.isZero()) return new F2mPoint(curve, X3, curve.getB(), this.withCompression);

            Z3 = A.multiply(B2);
            if (!Z2IsOne) Z3 = Z3.multiply(Z2);

            L3 = AU2.add(B2).squarePlusProduct(Z3, L1.add(Z1));
            if (!Z1IsOne) Z3 = Z3.multiply(Z1);
        }

        return new F2mPoint(curve, X3, L3, new ECFieldElement[]{ Z3 }, this.withCompression);
    }

    @Override
    public final ECPoint detach() {
        // detach requires a normalized point and copies only x and y into an uncompressed point
        // with no curve.
        checkNormalized();
        ECFieldElement rawYCoord = getRawYCoord();
        return new F2mPoint(null, this.x, rawYCoord, false);
    }

    @Override
    public final boolean getCompressionYTilde() {
        ECFieldElement X = this.x;
        // A zero x yields false; otherwise the tilde bit is set when the low bit of y differs from
        // the low bit of x.
        if (X.isZero()) return false;
        return this.y.testBitZero() != X.testBitZero();
    }

    @Override
    public final ECFieldElement getAffineYCoord() {
        ECFieldElement Yc = this.y;
        if (this.isInfinity()) return Yc;

        ECFieldElement Xc = this.x;
        if (Xc.isZero()) return Yc;

        // Recovers y as (L + X) * X, dividing by Z only when Z is not one; infinity and zero-x
        // points return the stored y unchanged.
        ECFieldElement Y = Yc.add(Xc).multiply(Xc);
        ECFieldElement Z = this.zs[0];
        return !Z.isOne() ? Y.divide(Z) : Y;
    }

    @Override
    public final ECPoint negate() {
        if (isInfinity()) return this;

        ECFieldElement X = this.x;
        if (X.isZero()) return this;

        ECFieldElement L = this.zs[0], Y = this.y;
        // Negation adds Z to L and keeps X and Z; with Z = 1 this turns L into L + 1.
        return new F2mPoint(this.curve, X, Y.add(L), new ECFieldElement[]{ L }, this.withCompression);
    }

    @Override
    public final ECPoint twice() {
        if (isInfinity()) return this;

        ECCurve curve = this.curve;
        ECFieldElement X1 = this.x;
        // A zero-x point doubles to infinity.
        if (X1.isZero()) return curve.getInfinity();

        ECFieldElement Z1 = this.zs[0];
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1 = this.y;
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        // T is formed from L1, L1*Z1 and Z1 squared; since X3 = T^2, a zero T means a zero x
        // result, returned in affine form with curve.getB() as y.
        ECFieldElement T = ECFieldOps.combine(L1, L1Z1, Z1Sq);
        if (T.isZero()) return new F2mPoint(curve, T, curve.getB(), this.withCompression);

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        ECFieldElement t1 = L1.add(X1).square();
        ECFieldElement L3 = t1.add(T).add(Z1Sq).multiply(t1).add(X3);
        return new F2mPoint(curve, X3, L3, new ECFieldElement[]{ Z3 }, this.withCompression);
    }

    // Computes 2 * this + b, with a combined formula when b has an affine (Z == 1) representation
    @Override
    public final ECPoint twicePlus(ECPoint b) {
        if (isInfinity()) return b;
        if (b.isInfinity()) return twice();

        ECCurve curve = this.curve;
        ECFieldElement X1 = this.x;
        if (X1.isZero()) return b;

        ECFieldElement Z2 = b.getZCoord(0);
        ECFieldElement X2 = b.getRawXCoord();
        // The combined formula needs b affine with a nonzero x; otherwise the point is doubled and
        // then added in two steps.
        if (X2.isZero() || !Z2.isOne())
            return this.twice().add(b);

        ECFieldElement Z1 = this.zs[0];
        ECFieldElement X1Sq = X1.square();
        ECFieldElement L1 = this.y;
        ECFieldElement L1Sq = L1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement L1Z1 = L1.multiply(Z1);
        ECFieldElement T = Z1Sq.add(L1Sq).add(L1Z1);

        ECFieldElement L2 = b.getRawYCoord();
        ECFieldElement A = L2.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
        ECFieldElement B = X2Z1Sq.add(T).square();
        // B zero with A zero returns b.twice(); B zero alone returns infinity; A zero alone gives
        // a zero-x point with curve.getB() as y.
        if (B.isZero()) return (A.isZero() ? b.twice() : curve.getInfinity());

        if (A.isZero()) return new F2mPoint(curve, A, curve.getB(), this.withCompression);

        ECFieldElement X3 = A.square().multiply(X2Z1Sq);
        ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
        ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2.addOne(), Z3);
        return new F2mPoint(curve, X3, L3, new ECFieldElement[]{ Z3 }, this.withCompression);
    }
}
