/*
 * Declares an interface for sampling a one-dimensional curve of vector values and their
 * derivatives, plus a factory that picks one of three implementations. ConstantCurve returns the
 * same stored vector for any x, with every derivative zero.
 */
package app.core;

public abstract class Curve {
    public abstract void fillDerivatives(double x, double[] out);

    public abstract void fillFloatValues(double x, float[] out);

    public abstract void fillValues(double x, double[] out);

    public abstract double derivativeAt(double x);

    public abstract double[] getKnots();

    public abstract double valueAt(double x);

    /**
     * Mode 0 builds a SplineInterpolator, mode 2 a ConstantCurve at the first knot, and any other
     * mode a SplineCurve. A single knot forces mode 2 whatever was asked, e.g. create(0, {3.0},
     * {{1, 2}}) yields a constant curve returning {1, 2}.
     */
    public static Curve create(int i, double[] dArr, double[][] dArr2) {
        if (dArr.length == 1) {
            i = 2;
        }
        if (i != 0) {
            if (i != 2) {
                return new SplineCurve(dArr, dArr2);
            }
            return new ConstantCurve(dArr[0], dArr2[0]);
        }
        return new SplineInterpolator(dArr, dArr2);
    }

    public static final class ConstantCurve extends Curve {
        private final double[] values;
        private final double value;

        public ConstantCurve(double x, double[] y) {
            this.value = x;
            this.values = y;
        }

        @Override
        public final double[] getKnots() {
            return new double[]{this.value};
        }

        @Override
        public final double valueAt(double x) {
            return this.values[0];
        }

        @Override
        public final double derivativeAt(double x) {
            return 0.0d;
        }

        @Override
        public final void fillValues(double x, double[] v) {
            double[] dArr = this.values;
            // Copies the whole stored vector, so v must be at least as long as it.
            System.arraycopy(dArr, 0, v, 0, dArr.length);
        }

        @Override
        public final void fillFloatValues(double x, float[] v) {
            for (int i = 0; i < this.values.length; i++) {
                v[i] = (float) this.values[i];
            }
        }

        @Override
        public final void fillDerivatives(double x, double[] d) {
            for (int i = 0; i < this.values.length; i++) {
                d[i] = 0.0d;
            }
        }
    }
}
