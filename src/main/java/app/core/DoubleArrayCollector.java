/*
 * Feeds each double it receives into the shared builder, so a primitive double stream's forEach
 * can fill an immutable array.
 */
package app.core;

import com.google.common.primitives.ImmutableDoubleArray;

import java.util.function.DoubleConsumer;

public final class DoubleArrayCollector implements DoubleConsumer {
   public final ImmutableDoubleArray.Builder builder;

   public DoubleArrayCollector(ImmutableDoubleArray.Builder builder) {
      this.builder = builder;
   }

   @Override
   public final void accept(double value) {
      this.builder.add(value);
   }
}
