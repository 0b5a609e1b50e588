/*
 * Multiplies a curve point by a scalar by splitting the scalar into two smaller halves. k is
 * reduced modulo the group order, and the decomposer splits it into k1 and k2. The second point
 * comes from the decomposer's point map. Both halves are turned into width-w NAF digits and
 * combined in one pass by PointMath.combine, with precomputed tables for each point. Negative
 * halves are handled by swapping each point's positive and negated tables.
 */
package app.core;

import java.math.BigInteger;

public final class GlvMultiplier extends BitVectorUtil {
    public final EllipticCurve curve;
    public final CurveScalarDecomposer decomposer;

    public GlvMultiplier(EllipticCurve curve, CurveScalarDecomposer curveScalarDecomposer) {
        // The group order is required for the reduction of k in multiplyPositive.
        if (curve == null || curve.order == null) {
            throw new IllegalArgumentException("Need curve with known group order");
        }
        this.curve = curve;
        this.decomposer = curveScalarDecomposer;
    }

    @Override
    public final CurvePoint multiplyPositive(CurvePoint point, BigInteger k) {
        // A point from a different curve throws IllegalStateException.
        if (this.curve.isSameCurve(point.curve)) {
            BigInteger mod = k.mod(point.curve.order);
            CurveScalarDecomposer curveScalarDecomposer = this.decomposer;
            BigInteger[] decomposeScalar = curveScalarDecomposer.decomposeScalar(mod);
            BigInteger k1 = decomposeScalar[0];
            BigInteger k2 = decomposeScalar[1];
            PointMap pointMap = curveScalarDecomposer.getPointMap();
            this.decomposer.hasEfficientMap();
            boolean k1Negative = k1.signum() < 0;
            boolean k2Negative = k2.signum() < 0;
            BigInteger abs = k1.abs();
            BigInteger abs2 = k2.abs();
            // The window width follows the longer of the two halves' bit lengths and is clamped to
            // 2 through 16.
            int width = Math.max(2, Math.min(16, BitVectorUtil.windowWidth(Math.max(abs.bitLength(), abs2.bitLength()))));
            CurvePoint mapped = BitVectorUtil.mapPoint(point, width, pointMap);
            PrecomputedPoints precomputed = BitVectorUtil.precompute(point);
            PrecomputedPoints precomputedMapped = BitVectorUtil.precompute(mapped);
            // For a negative half the tables swap, so digits of |k1| act on -P; e.g. k1 = -5 runs
            // 5 against the negated table, giving -5P.
            CurvePoint[] pointsP = k1Negative ? precomputed.negatedPoints : precomputed.points;
            CurvePoint[] pointsQ = k2Negative ? precomputedMapped.negatedPoints : precomputedMapped.points;
            CurvePoint[] negPointsP = k1Negative ? precomputed.points : precomputed.negatedPoints;
            CurvePoint[] negPointsQ = k2Negative ? precomputedMapped.points : precomputedMapped.negatedPoints;
            return PointMath.combine(pointsP, negPointsP, BitVectorUtil.windowNaf(width, abs), pointsQ, negPointsQ,
                    BitVectorUtil.windowNaf(width, abs2));
        } else {
            throw new IllegalStateException();
        }
    }
}
