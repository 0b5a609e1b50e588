/*
 * Builds a bundle from three provider objects in one of two ways. createAlternate treats all three
 * as Provider2 and wraps their results in a ServiceBundle of source, target and option. get treats
 * them as Provider3 and wraps a Context and two BundleComponents in a ContextBundle. Each provider
 * must implement the interface the called method casts to, otherwise a ClassCastException results,
 * and each call queries the providers again.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory2 implements Logger5, Provider2 {
   public final Object firstProvider;
   public final Object secondProvider;
   public final Object thirdProvider;

   public ServiceFactory2(Object firstProvider, Object secondProvider, Object thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object createAlternate() {
      Object source = ((Provider2) this.firstProvider).createAlternate();
      Object target = ((Provider2) this.secondProvider).createAlternate();
      ServiceOption option = (ServiceOption) ((Provider2) this.thirdProvider).createAlternate();
      return new ServiceBundle((ServiceSource) source, (ServiceTarget) target, option);
   }

   @Override
   public final Object get() {
      Context context = (Context) ((Provider3) this.firstProvider).get();
      BundleComponent first = (BundleComponent) ((Provider3) this.secondProvider).get();
      BundleComponent second = (BundleComponent) ((Provider3) this.thirdProvider).get();
      return new ContextBundle(context, first, second);
   }
}
