package app.core;

/**
 * A curve of straight segments between its knots, in any number of dimensions; before the first and
 * after the last knot it goes on along the end segment. The knots xs must be strictly increasing.
 */
public final class SplineCurve extends Curve {
    private final double[] xs;
    private final double[][] ys;

    public SplineCurve(double[] xs, double[][] ys) {
        this.xs = xs;
        this.ys = ys;
    }

    /** The index of the segment that x falls in (the first or the last one outside the knots). */
    private int segment(double x) {
        int i = 0;
        while (i < xs.length - 2 && x >= xs[i + 1]) {
            i++;
        }
        return i;
    }

    private double value(double x, int dim) {
        int i = segment(x);
        double t = (x - xs[i]) / (xs[i + 1] - xs[i]);
        return ys[i][dim] + t * (ys[i + 1][dim] - ys[i][dim]);
    }

    private double slope(double x, int dim) {
        int i = segment(x);
        return (ys[i + 1][dim] - ys[i][dim]) / (xs[i + 1] - xs[i]);
    }

    @Override
    public void fillDerivatives(double x, double[] out) {
        for (int d = 0; d < ys[0].length; d++) out[d] = slope(x, d);
    }

    @Override
    public void fillFloatValues(double x, float[] out) {
        for (int d = 0; d < ys[0].length; d++) out[d] = (float) value(x, d);
    }

    @Override
    public void fillValues(double x, double[] out) {
        for (int d = 0; d < ys[0].length; d++) out[d] = value(x, d);
    }

    @Override
    public double derivativeAt(double x) {
        return slope(x, 0);
    }

    @Override
    public double[] getKnots() {
        return xs;
    }

    @Override
    public double valueAt(double x) {
        return value(x, 0);
    }
}
