/*
 * Predicate that is true only for a Long equal to zero.
 */
package app.core;


import java.util.function.Predicate;

public final class LongFilter implements Predicate {

   @Override
   public final boolean test(Object input) {

      return ((Long) input) == 0L;

   }

}
