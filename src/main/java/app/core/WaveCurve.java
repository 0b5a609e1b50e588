/*
 * Models a wave whose period varies along a 0..1 axis. addPoint keeps positions sorted in one
 * array and their periods in a parallel array. interpolate integrates the piecewise-linear period
 * into a phase, and computeWave turns phase plus a shift into a waveform value. interpolate reads
 * offsets[index-1] as the amount accumulated before a segment, but addPoint replaces offsets with
 * a zeroed array sized to the point count.
 */
package app.core;

import java.util.Arrays;

public final class WaveCurve {
  public double[] positions = new double[0];
  public float[] periods = new float[0];
  public double[] offsets;
  public SplineInterpolator shape;
  public int waveform;

  public final void addPoint(double position, float value) {
    int n = periods.length + 1;
    // A miss returns -(insertionPoint)-1, so with positions [0,1], adding 0.5 gives -2 and then
    // index 1.
    int index = Arrays.binarySearch(positions, position);
    if (index < 0) {
      index = -index - 1;
    }
    positions = Arrays.copyOf(positions, n);
    periods = Arrays.copyOf(periods, n);
    offsets = new double[n];
    // After both arrays grow by one, the tail from index shifts right so the new point can go in
    // at index and the order stays sorted.
    System.arraycopy(positions, index, positions, index + 1, n - index - 1);
    System.arraycopy(periods, index, periods, index + 1, n - index - 1);
    positions[index] = position;
    periods[index] = value;
  }

  public final double interpolate(double value) {
    // Input is clamped to [0,1] before the search.
    if (value < 0) {
      value = 0;
    } else if (value > 1) {
      value = 1;
    }

    int index = Arrays.binarySearch(positions, value);

    if (index > 0) {
      return 1;
    }
    if (index == 0) {
      return 0;
    }
    // Here the value lies strictly between positions[index-1] and positions[index], so a point
    // below it must exist.
    index = -index - 1;
    double d_value = value;

    float m1 = periods[index];
    float m2 = periods[index - 1];
    double x1 = positions[index];
    double x2 = positions[index - 1];
    double slope2 = (m1 - m2) / (x1 - x2);

    // offset plus the integral of the linearly interpolated period from the previous position
    return (d_value * d_value - x2 * x2) * slope2 / 2 + ((d_value - x2) * (m2 - slope2 * x2) + offsets[index - 1]);
  }

  public final double computeWave(double value, double period) {
    // waveform 0 and unknown values give a sine
    switch (waveform) {
    case 1:
      // Square wave: +1 while the phase fraction is below 0.5, -1 above it, and 0 exactly at 0.5.
      return Math.signum(0.5 - ((interpolate(value) + period) % 1));
    case 2:
      return 1 - Math.abs(((interpolate(value) + period) * 4 + 1) % 4 - 2);
    case 3:
      // Rising sawtooth from -1 to 1 over each unit of phase; case 4 falls instead.
      return (((interpolate(value) + period) * 2 + 1) % 2) - 1;
    case 4:
      return 1 - ((interpolate(value) + period) * 2 + 1) % 2;
    case 5:
      return Math.cos(2 * Math.PI * (interpolate(value) + period));
    case 6:
      {
        double sq = 1 - Math.abs(((interpolate(value) + period) * 4) % 4 - 2);
        return 1 - sq * sq;
      }
    case 7:
      // Samples the spline shape at the fractional phase.
      return shape.valueAt((interpolate(value) + period) % 1);
    default:
      return Math.sin(2 * Math.PI * (interpolate(value) + period));
    }
  }

  @Override
  public final String toString() {
    String str = "";

    str += "pos =" + Arrays.toString(positions) + " period=" + Arrays.toString(periods);

    return str;
  }
}
