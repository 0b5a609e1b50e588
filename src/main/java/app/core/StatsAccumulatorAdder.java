/*
 * Adapts Guava's StatsAccumulator.add to ObjIntConsumer, adding each int to the given accumulator.
 */
package app.core;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsAccumulatorAdder implements ObjIntConsumer {
    @Override
    public final void accept(Object obj, int i) {
        ((StatsAccumulator) obj).add(i);
    }
}
