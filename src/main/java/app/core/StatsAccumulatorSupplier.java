/*
 * Supplies a new, empty Guava StatsAccumulator on every get call, whatever the actionId.
 */
package app.core;

import com.google.common.math.StatsAccumulator;

import java.util.function.Supplier;

public final class StatsAccumulatorSupplier implements Supplier {
    public final int actionId;

    public StatsAccumulatorSupplier(int i) {
        this.actionId = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Both branches build a fresh accumulator, so callers never share one.
        switch (this.actionId) {
            case 0:
                return new StatsAccumulator();
            default:
                return new StatsAccumulator();
        }
    }
}
