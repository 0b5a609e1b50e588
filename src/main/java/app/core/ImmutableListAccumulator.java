/*
 * Accumulator for building an ImmutableList: each call adds the second argument to the
 * ImmutableList.Builder passed as the first.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.function.BiConsumer;

public final class ImmutableListAccumulator implements BiConsumer {
    @Override
    public final void accept(final Object v1, final Object v2) {
        ((ImmutableList.Builder)v1).add(v2);
    }
}
