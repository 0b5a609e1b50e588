/*
 * Adds its two operands as a DoubleBinaryOperator, so 1.5 and 2.0 give 3.5.
 */
package app.core;

import java.util.function.DoubleBinaryOperator;

public final class DoubleSum implements DoubleBinaryOperator {
   @Override
   public final double applyAsDouble(double left, double right) {
      return left + right;
   }
}
