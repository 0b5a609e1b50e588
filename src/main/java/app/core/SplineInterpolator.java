/*
 * Builds a piecewise cubic Hermite curve through the knots xs, with one value row per knot and
 * possibly several dimensions per row. The constructor derives a tangent per knot and dimension
 * from secant slopes and then limits those tangents. Evaluation finds the segment containing x,
 * maps x to t in [0,1], and passes the two knot values and tangents to cubicValue or
 * cubicDerivative. Outside the knot range the curve continues linearly along the end tangent.
 * valueAt and derivativeAt read only dimension 0, while the fill methods write every dimension
 * into the caller's buffer.
 */
package app.core;

public final class SplineInterpolator extends Curve {
    /**
     * Row i holds the values at xs[i]. Every row is read with ys[0].length entries, and ys needs a
     * row for each knot.
     */
    public final double[][] ys;
    public final double[][] slopes;
    /**
     * Must be ascending and hold at least two knots; with a single knot, ydiffs[length1m1 - 1]
     * indexes -1.
     */
    public final double[] xs;
    /**
     * Holds end tangents during extrapolation in fillValues and fillFloatValues, so concurrent
     * calls on one instance overwrite each other's values.
     */
    public final double[] scratch;
    public SplineInterpolator(double[] xs, double[][] ys) {
        int length = xs.length;
        int length1 = ys[0].length;

        this.scratch = new double[length1];

        int length1m1 = length - 1;
        double[][] ydiffs = new double[length1m1][length1];
        double[][] slopes = new double[length][length1];

        double xStep;
        double slope;
        double prevSlope;

        for (int dim = 0; dim < length1; ++dim) {
            for (int i = 0; i < length1m1; ++i) {
                xStep = xs[i + 1] - xs[i];
                // Secant slope of segment i; equal adjacent knots make xStep zero and the slope
                // infinite or NaN.
                ydiffs[i][dim] = (ys[i+1][dim] - ys[i][dim]) / xStep;
                if (i == 0) {
                    slopes[i][dim] = ydiffs[i][dim];
                } else {
                    // Interior tangents average the two neighbouring secants, and end tangents
                    // copy the single adjacent secant. For xs {0,1,2} and ys {0},{1},{3}, the
                    // secants are 1 and 2 and the tangents are 1, 1.5 and 2.
                    slopes[i][dim] = (ydiffs[i][dim] + ydiffs[i-1][dim]) * .5;
                }
            }
            slopes[length1m1][dim] = ydiffs[length1m1-1][dim];
        }

        // Scale the tangents down where needed so each segment stays monotonic.
        for (int i = 0; i < length1m1; i++) {
            for (int dim = 0; dim < length1; ++dim) {
                // A flat segment forces both of its end tangents to zero, which also overwrites
                // the tangent the previous segment left at knot i.
                if (ydiffs[i][dim] == 0) {
                    slopes[i][dim] = 0;
                    slopes[i+1][dim] = 0;
                } else {
                    slope = slopes[i][dim] / ydiffs[i][dim];
                    prevSlope = slopes[i+1][dim] / ydiffs[i][dim];

                    // The two tangents are expressed as ratios to the secant. If their hypot
                    // exceeds 9, both are multiplied by 3 / hypot, which keeps their signs and
                    // their ratio to each other. In the example the ratios are 1 and 1.5 with a
                    // hypot of about 1.8, so nothing changes.
                    double slopeVector = Math.hypot(slope, prevSlope);
                    if (slopeVector > 9.0)
                    {
                        double coeff = 3.0 / slopeVector;
                        slopes[i][dim] = coeff * slope * ydiffs[i][dim];
                        slopes[i+1][dim] = coeff * prevSlope * ydiffs[i][dim];
                    }
                }
            }
        }
        this.xs = xs;
        this.ys = ys;
        this.slopes = slopes;
    }

    @Override
    public final double valueAt(double x) {
        int length = xs.length;
        double xImpact, prevY, curY;
        // Outside the range the result is linear. derivativeAt at xs[0] evaluates t = 0 of the
        // first segment, which equals slopes[0][0]. With the example, x = -1 gives 0 - 1 = -1 and
        // x = 3 gives 3 + 1 * 2 = 5.
        if (x <= xs[0]) {
            xImpact = x - xs[0];
            prevY = ys[0][0];
            return prevY + xImpact * derivativeAt(xs[0]);
        } else if (x >= xs[length - 1]) {
            xImpact = x - xs[length - 1];
            prevY = ys[length - 1][0];
            return prevY + xImpact * derivativeAt(xs[length - 1]);
        } else {
            int lo = 0;
            while (lo < length - 1) {
                if (x == xs[lo])
                    return ys[lo][0];
                if (x < xs[lo+1]) {
                    xImpact = xs[lo + 1] - xs[lo];
                    prevY = ys[lo][0];
                    curY = ys[lo + 1][0];
                    // With the example, x = 0.5 gives h = 1 and t = 0.5, so the value is 0.125 +
                    // 0.5 - 0.1875 = 0.4375.
                    return cubicValue(xImpact,(x - xs[lo]) / xImpact,
                            prevY, curY, slopes[lo][0], slopes[lo + 1][0]);
                }
                lo++;
            }
            // Reached only when no segment matches, for example when x is NaN.
            return 0;
        }
    }

    @Override
    public final void fillFloatValues(double x, float[] floatBuffer) {
        int length = xs.length;
        int length1 = ys[0].length;
        if (x <= xs[0]) {
            this.fillDerivatives(xs[0], scratch);
            for (int dim = 0; dim < length1; dim++) {
                floatBuffer[dim] = (float) (ys[0][dim] + (x - xs[0]) * scratch[dim]);
            }
            return;
        } else if (x >= xs[length-1]) {
            this.fillDerivatives(xs[length-1], scratch);
            for (int dim = 0; dim < length1; dim++) {
                floatBuffer[dim] = (float) (ys[length-1][dim] + (x - xs[length-1]) * scratch[dim]);
            }
            return;
        }
        length -= 1;

        for (int i = 0; i < length; i++) {
            // An exact knot is copied first, but the segment test below also holds, and the cubic
            // at t = 0 writes the same value again.
            if (x == xs[i]) {
                for (int dim = 0; dim < length1; dim++) {
                    floatBuffer[dim] = (float) ys[i][dim];
                }
            }
            if (x < xs[i+1]) {
                double xImpact = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / xImpact;
                for (int dim = 0; dim < length1; dim++) {
                    double prevY = ys[i][dim];
                    double curY = ys[i + 1][dim];
                    floatBuffer[dim] = (float) cubicValue(xImpact, t, prevY, curY, slopes[i][dim], slopes[i + 1][dim]);
                }
                return;
            }
        }
    }

    @Override
    public final void fillValues(double x, double[] valuesBuffer) {
        int length = xs.length;
        int length1 = ys[0].length;
        if (x <= xs[0]) {
            this.fillDerivatives(xs[0], scratch);
            for (int dim = 0; dim < length1; dim++) {
                valuesBuffer[dim] = ys[0][dim] + (x - xs[0]) * scratch[dim];
            }
            return;
        } else if (x >= xs[length-1]) {
            this.fillDerivatives(xs[length-1], scratch);
            for (int dim = 0; dim < length1; dim++) {
                valuesBuffer[dim] = ys[length-1][dim] + (x - xs[length-1]) * scratch[dim];
            }
            return;
        }
        length -= 1;
        for (int i = 0; i < length; i++) {
            // An exact knot is handled the same way as in fillFloatValues.
            if (x == xs[i]) {
                for (int dim = 0; dim < length1; dim++) {
                    valuesBuffer[dim] = ys[i][dim];
                }
            }
            if (x < xs[i+1]) {
                double xImpact = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / xImpact;
                for (int dim = 0; dim < length1; dim++) {
                    double prevY = ys[i][dim];
                    double curY = ys[i + 1][dim];
                    valuesBuffer[dim] = cubicValue(xImpact, t, prevY, curY, slopes[i][dim], slopes[i + 1][dim]);
                }
                return;
            }
        }
    }

    @Override
    public final double derivativeAt(double x) {
        int length = xs.length;
        double prevLimit, endLimit, valIntervalLength;
        // x is clamped to the knot range, so outside the range the end tangent is returned
        // unchanged.
        if (x < xs[0]) {
            x = xs[0];
        } else if (x >= xs[length - 1]) {
            x = xs[length - 1];
        }

        for (int i = 0; i < length - 1; ++i) {
            prevLimit = xs[i];
            endLimit = xs[i+1];
            // The first segment whose right end is at or beyond x is used. At an interior knot the
            // left segment's t = 1 applies, which gives that knot's tangent.
            if (x <= endLimit) {
                valIntervalLength = endLimit - prevLimit;
                double prevY = ys[i][0];
                double curY = ys[i + 1][0];
                // Dividing by the interval length turns d/dt into d/dx, because cubicDerivative
                // scales the tangents by that length.
                return cubicDerivative(valIntervalLength,(x - prevLimit) / valIntervalLength, prevY, curY, slopes[i][0], slopes[i + 1][0]) / valIntervalLength;
            }
        }
        // Reached when x is NaN, since no comparison holds.
        return 0;
    }

    @Override
    public final void fillDerivatives(double x, double[] derivativesBuffer) {
        int length = xs.length;
        int length1 = ys[0].length;
        double prevLimit, endLimit, valIntervalLength;
        // Unlike derivativeAt, x equal to xs[0] is also clamped here, which gives the same result.
        if (x <= xs[0]) {
            x = xs[0];
        } else if (x >= xs[length - 1]) {
            x = xs[length - 1];
        }

        for (int i = 0; i < length - 1; ++i) {
            prevLimit = xs[i];
            endLimit = xs[i+1];
            if (x <= endLimit) {
                valIntervalLength = endLimit - prevLimit;
                double t = (x - prevLimit) / valIntervalLength;
                for (int dim = 0; dim < length1; dim++) {
                    double prevY = ys[i][dim];
                    double curY = ys[i + 1][dim];
                    derivativesBuffer[dim] = cubicDerivative(valIntervalLength, t, prevY, curY, slopes[i][dim], slopes[i + 1][dim]) / valIntervalLength;
                }
                return;
            }
        }
    }

    /**
     * Derivative in t of cubicValue: h*m0(3t^2-4t+1) + h*m1(3t^2-2t) + 6(t^2-t)(y0-y1). So t = 0
     * gives h*m0 and t = 1 gives h*m1.
     */
    public static double cubicDerivative(double xImpact, double t, double prevY, double curY, double prevSlope, double curSlope)
    {
        double tSquare = t * t;
        double t6 = t * 6.0;
        double xImpact3 = 3.0 * xImpact;
        return xImpact * prevSlope
                + (xImpact3 * prevSlope * tSquare
                + (xImpact3 * curSlope * tSquare
                + (6.0 * tSquare * prevY + (t6 * curY + -6.0 * tSquare * curY) - t6 * prevY))
                - 2.0 * xImpact * curSlope * t
                - 4.0 * xImpact * prevSlope * t);
    }

    /**
     * Cubic Hermite form with tangents scaled by the segment length h: y0(2t^3-3t^2+1) +
     * h*m0(t^3-2t^2+t) + y1(3t^2-2t^3) + h*m1(t^3-t^2). t = 0 returns y0 and t = 1 returns y1.
     */
    public static double cubicValue(double xImpact, double t, double prevY, double curY, double prevSlope, double curSlope)
    {
        double tSquare = t * t;
        double tCube = tSquare * t;
        double tSquare3 = 3.0 * tSquare;
        double curSlopeStep = xImpact * curSlope;
        double prevSlopeStep = xImpact * prevSlope;
        return prevSlopeStep * t
                + (tCube * prevSlopeStep
                + (curSlopeStep * tCube
                + (tCube * 2.0 * prevY + (tSquare3 * curY + -2.0 * tCube * curY) - tSquare3 * prevY + prevY))
                - curSlopeStep * tSquare
                - 2.0 * xImpact * prevSlope * tSquare);
    }

    @Override
    public final double[] getKnots()
    {
        // Returns the constructor's array itself, so changing it moves the knots used for
        // evaluation without recomputing the tangents.
        return xs;
    }
}
