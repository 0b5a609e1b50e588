/*
 * Stateless shared no-argument function; each invoke returns a new ServiceImpl, and ServiceLocator
 * passes it to a lazy that keeps the first result.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ServiceImplFactory extends Lambda implements Function0 {
   public static final ServiceImplFactory INSTANCE = new ServiceImplFactory();

   @Override
   public final Object invoke() {
      return new ServiceImpl();
   }

   public ServiceImplFactory() {
      super(0);
   }
}
