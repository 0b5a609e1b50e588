package app.core;

import com.google.common.util.concurrent.AtomicLongMap;

import java.util.function.Predicate;

/**
 * Accepts only Long input; any other type throws ClassCastException.
 */
public final class LongFilter implements Predicate {

   @Override
   public final boolean test(Object input) {

      return AtomicLongMap.a((Long)input);

   }

}
