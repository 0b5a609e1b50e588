/*
 * Implements point arithmetic on the secp384r1 curve using the library's raw 32-bit-limb field
 * routines, with each point held as X, Y and one Z coordinate. add and twice build fresh points
 * from scratch arrays and leave both operands unchanged, and twicePlus and threeTimes are built
 * from those two. Both operands must lie on the same curve and carry this package's
 * P384FieldElement coordinates, since every coordinate is cast to it. The static limb constants
 * feed the 768-bit reduction at the end of add and the range checks in twice.
 */
package app.core;

import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.math.ec.custom.sec.SecP384R1Curve;
import org.spongycastle.math.ec.custom.sec.SecP384R1Field;
import org.spongycastle.math.raw.Nat;
import org.spongycastle.math.raw.Nat384;

public final class CurvePoint extends ECPoint.AbstractFp {
    /** The prime, its square and 2^768 less the square, as limbs; the library keeps its own copies non-public. */
    private static final int[] P = Nat.fromBigInteger(384, SecP384R1Curve.q);
    /**
     * Filled once by the static block; add compares its 768-bit intermediate against this to
     * decide when to wrap.
     */
    private static final int[] P2 = new int[24];
    /**
     * Adding this to a 768-bit value is the same as subtracting the square of the prime modulo
     * 2^768.
     */
    private static final int[] C = new int[24];

    static {
        // P2 = P*P as a full 24-limb product.
        Nat384.square(P, P2);
        // C = 0 - P2, which wraps to 2^768 - P2 because Nat.sub works modulo 2^(32*24).
        Nat.sub(24, new int[24], P2, C);
    }

    /**
     * Both coordinates null stands for the point at infinity, while exactly one null is rejected.
     */
    public CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression) {
        super(curve, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    /**
     * Takes explicit Z coordinates; add and twice build their results this way, with no null
     * check.
     */
    public CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    // Point addition in Jacobian coordinates; scratch limb arrays are reused for intermediate values.
    @Override
    public final ECPoint add(ECPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // The identity check only catches the same object; an equal point held separately is
        // caught later by the H = 0, R = 0 test.
        if (this == b) {
            return twice();
        }
        ECCurve curve = this.curve;
        P384FieldElement x1 = (P384FieldElement) this.x;
        P384FieldElement y1 = (P384FieldElement) this.y;
        P384FieldElement x2 = (P384FieldElement) b.getRawXCoord();
        P384FieldElement y2 = (P384FieldElement) b.getRawYCoord();
        P384FieldElement z1 = (P384FieldElement) zs[0];
        P384FieldElement z2 = (P384FieldElement) b.getZCoord(0);
        int[] tt1 = new int[24];
        int[] tt2 = new int[24];
        int[] t3 = new int[12];
        int[] t4 = new int[12];
        // A Z of one lets the other point's coordinates be used as they are, skipping the Z^2 and
        // Z^3 scaling; with Z1 = Z2 = 1, U1 = X1, S1 = Y1 and Z3 = H.
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            // U2 = X2*Z1^2 into tt2 and S2 = Y2*Z1^3 into t3, bringing the second point over to
            // the first point's Z.
            SecP384R1Field.square(z1Limbs, t3);
            SecP384R1Field.multiply(t3, x2.limbs, tt2);
            SecP384R1Field.multiply(t3, z1Limbs, t3);
            SecP384R1Field.multiply(t3, y2.limbs, t3);
            u2 = tt2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            // Mirrors the step above: U1 = X1*Z2^2 into tt1 and S1 = Y1*Z2^3 into t4.
            SecP384R1Field.square(z2Limbs, t4);
            SecP384R1Field.multiply(t4, x1.limbs, tt1);
            SecP384R1Field.multiply(t4, z2Limbs, t4);
            SecP384R1Field.multiply(t4, y1.limbs, t4);
            u1 = tt1;
            s1 = t4;
        }
        int[] h = new int[12];
        // H = U1 - U2 and R = S1 - S2; H is zero when the x coordinates agree.
        SecP384R1Field.subtract(u1, u2, h);
        int[] r = new int[12];
        SecP384R1Field.subtract(s1, s2, r);
        // Equal x with equal y means the same point, so doubling is used; equal x with differing y
        // means the points are negatives of each other and sum to infinity.
        if (Nat.isZero(12, h)) {
            if (Nat.isZero(12, r)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // t3 = H^2, g = H^3, then t3 becomes V = U1*H^2; this reads u1 before tt1 is overwritten
        // by the wide product below.
        SecP384R1Field.square(h, t3);
        int[] g = new int[12];
        SecP384R1Field.multiply(t3, h, g);
        SecP384R1Field.multiply(t3, u1, t3);
        // g is negated to P - H^3, but a zero g stays zero because P - 0 would leave the unreduced
        // value P.
        if (Nat.isZero(12, g)) {
            for (int i = 0; i < 12; i++) {
                g[i] = 0;
            }
        } else {
            Nat.sub(12, P, g, g);
        }
        // tt1 takes the 768-bit product S1*(-H^3), kept wide so it can be summed with R*(V - X3)
        // before a single reduction; it must run before t4 is reused, because when Z2 is not one
        // s1 is t4.
        Nat384.mul(s1, g, tt1);
        // g = 2V - H^3, with any carry out of the 384-bit sum folded back in by reduce32.
        SecP384R1Field.reduce32(Nat.addBothTo(12, t3, t3, g), g);
        // X3 wraps t4, which is filled next with R^2 - (2V - H^3) = R^2 + H^3 - 2V.
        P384FieldElement x3 = new P384FieldElement(t4);
        SecP384R1Field.square(r, t4);
        SecP384R1Field.subtract(t4, g, t4);
        // Y3 wraps g, which first becomes V - X3 and then receives the final reduced Y3.
        P384FieldElement y3 = new P384FieldElement(g);
        SecP384R1Field.subtract(t3, t4, g);
        // tt2 = (V - X3)*R as a wide product; tt2 is free because u2 was already consumed by the
        // subtraction for H.
        Nat384.mul(g, r, tt2);
        // Wide sum tt1 = R*(V - X3) - S1*H^3; when it carries out of 768 bits, or the top limb is
        // all ones and the value is at least P^2, adding C takes P^2 off, with C added over the
        // low 17 limbs and any carry propagated from limb 17 upward.
        if ((Nat.add(24, tt1, tt2, tt1) != 0 || tt1[23] == -1 && Nat.gte(24, tt1, P2))
                && Nat.addTo(17, C, tt1) != 0) {
            Nat.incAt(24, tt1, 17);
        }
        // Reducing the 768-bit value modulo P gives Y3 in g.
        SecP384R1Field.reduce(tt1, g);
        // Z3 = H*Z1*Z2, skipping the multiply for any Z that is one.
        P384FieldElement z3 = new P384FieldElement(h);
        if (!z1IsOne) {
            SecP384R1Field.multiply(h, z1Limbs, h);
        }
        if (!z2IsOne) {
            SecP384R1Field.multiply(h, z2Limbs, h);
        }
        return new CurvePoint(curve, x3, y3, new ECFieldElement[]{z3}, withCompression);
    }

    @Override
    public final ECPoint detach() {
        // Requires a normalized point and returns a copy with its affine y, no curve and
        // compression off.
        checkNormalized();
        ECFieldElement yCoord = getYCoord();
        return new CurvePoint(null, x, yCoord, false);
    }

    @Override
    public final ECPoint negate() {
        // Infinity is its own negative; otherwise only y changes sign while x and the Z values are
        // passed through.
        return isInfinity() ? this : new CurvePoint(curve, x, y.negate(), zs, withCompression);
    }

    @Override
    public final ECPoint twicePlus(ECPoint b) {
        // Computes 2*this + b; when this has y zero its double is infinity, so the result is b,
        // and the same object as b gives 3*this.
        if (this == b) {
            return threeTimes();
        } else if (isInfinity()) {
            return b;
        } else if (b.isInfinity()) {
            return twice();
        } else if (y.isZero()) {
            return b;
        } else {
            return twice().add(b);
        }
    }

    @Override
    public final ECPoint threeTimes() {
        // A point with y zero has order two, so 2P is infinity and 3P is the point itself.
        return isInfinity() || y.isZero() ? this : twice().add(this);
    }

    // Point doubling in Jacobian coordinates.
    @Override
    public final ECPoint twice() {
        if (isInfinity()) {
            return this;
        } else {
            ECCurve curve = this.curve;
            P384FieldElement y1 = (P384FieldElement) this.y;
            // A zero y means a vertical tangent, so the double is infinity.
            if (y1.isZero()) {
                return curve.getInfinity();
            }
            P384FieldElement x1 = (P384FieldElement) this.x;
            P384FieldElement z1 = (P384FieldElement) zs[0];
            int[] t1 = new int[12];
            int[] t2 = new int[12];
            int[] y1Squared = new int[12];
            int[] y1Limbs = y1.limbs;
            // y1Squared = Y1^2 and t = Y1^4.
            SecP384R1Field.square(y1Limbs, y1Squared);
            int[] t = new int[12];
            SecP384R1Field.square(y1Squared, t);
            boolean z1IsOne = z1.isOne();
            int[] z1Limbs = z1.limbs;
            int[] z1Squared;
            if (!z1IsOne) {
                SecP384R1Field.square(z1Limbs, t2);
                z1Squared = t2;
            } else {
                z1Squared = z1Limbs;
            }
            // M = 3*(X1 - Z1^2)*(X1 + Z1^2), the doubling slope for a curve with a = -3; t1 holds
            // the difference and t2 the sum.
            SecP384R1Field.subtract(x1.limbs, z1Squared, t1);
            int[] x1Limbs = x1.limbs;
            int carry = Nat.add(12, x1Limbs, z1Squared, t2);
            int[] p = P;
            // The raw sum can exceed P, so P is subtracted once when it carries out of 384 bits or
            // is at least P, keeping it in range for the multiply.
            if (carry != 0 || ((t2[11] == -1) && Nat.gte(12, t2, p))) {
                Nat.subFrom(12, P, t2);
            }
            SecP384R1Field.multiply(t2, t1, t2);
            // t2 + t2 + t2 triples the product, and reduce32 folds the carry word back modulo P.
            carry = Nat.addBothTo(12, t2, t2, t2);
            SecP384R1Field.reduce32(carry, t2);
            // S = 4*X1*Y1^2 by a two-bit shift and t1 = 8*Y1^4 by a three-bit shift, each with its
            // carry reduced.
            SecP384R1Field.multiply(y1Squared, x1Limbs, y1Squared);
            carry = Nat.shiftUpBits(12, y1Squared, 2, 0);
            SecP384R1Field.reduce32(carry, y1Squared);
            carry = Nat.shiftUpBits(12, t, 3, 0, t1);
            SecP384R1Field.reduce32(carry, t1);
            // X3 = M^2 - 2S, built in t.
            P384FieldElement x3 = new P384FieldElement(t);
            SecP384R1Field.square(t2, t);
            SecP384R1Field.subtract(t, y1Squared, t);
            SecP384R1Field.subtract(t, y1Squared, t);
            // Y3 = M*(S - X3) - 8*Y1^4, built in y1Squared once S has been used for X3.
            P384FieldElement y3 = new P384FieldElement(y1Squared);
            SecP384R1Field.subtract(y1Squared, t, y1Squared);
            SecP384R1Field.multiply(y1Squared, t2, y1Squared);
            SecP384R1Field.subtract(y1Squared, t1, y1Squared);
            // Z3 = 2*Y1*Z1, built in t2 now that M is no longer needed; the doubled Y1 needs the
            // same conditional subtraction of P as the sum above.
            P384FieldElement z3 = new P384FieldElement(t2);
            carry = Nat.shiftUpBit(12, y1Limbs, 0, t2);
            if (carry != 0 || ((t2[11] == -1) && Nat.gte(12, t2, p))) {
                Nat.subFrom(12, P, t2);
            }
            if (!z1IsOne) {
                SecP384R1Field.multiply(t2, z1Limbs, t2);
            }
            return new CurvePoint(curve, x3, y3, new ECFieldElement[]{z3}, withCompression);
        }
    }
}
