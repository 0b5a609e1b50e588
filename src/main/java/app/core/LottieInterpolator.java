/*
 * Interface for an interpolator that also reports its progress and whether it has stopped.
 */
package app.core;

public interface LottieInterpolator {
  float getInterpolation(float paramFloat);
  
  float getProgress();
  
  boolean isStopped();
}
