/*
 * Adapter that adds each long value to the StatsAccumulator passed as the first argument.
 */
package app.core;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjLongConsumer;

public final class StatsAccumulatorAdder2 implements ObjLongConsumer {
    @Override
    public final void accept(Object obj, long j) {
        ((StatsAccumulator) obj).add(j);
    }
}
