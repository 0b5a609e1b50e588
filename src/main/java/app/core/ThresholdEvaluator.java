/*
 * Interpolates linearly between two Float values through FloatEvaluator and reports results under
 * 0.1 as zero.
 */
package app.core;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdEvaluator implements TypeEvaluator {
   public final FloatEvaluator evaluator = new FloatEvaluator();

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      Float start = (Float) startValue;
      Float end = (Float) endValue;
      float value = this.evaluator.evaluate(fraction, start, end);
      float result = value;
      // values below 0.1 snap to zero
      if (value < 0.1F) {
         result = 0.0F;
      }

      return result;
   }
}
