package app.core;

import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

public final class StatsMerger implements BinaryOperator {
    @Override
    public final Object apply(final Object v1, final Object v2) {
        return Stats.a((StatsAccumulator)v1, (StatsAccumulator)v2);
    }
}
