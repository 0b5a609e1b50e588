/*
 * Combiner that merges the second StatsAccumulator into the first, mutating it, and returns the
 * first.
 */
package app.core;

import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

public final class StatsMerger implements BinaryOperator {
    @Override
    public final Object apply(final Object v1, final Object v2) {
        ((StatsAccumulator) v1).addAll((StatsAccumulator) v2);
        return v1;
    }
}
