/*
 * Firebase ComponentFactory that picks a registrar by kind and passes it the component container:
 * 0 uses FunctionsRegistrar, and every other value uses FirebasePerfRegistrar.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.functions.FunctionsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory {
   public final int kind;

   public ComponentFactoryAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.kind) {
      case 0:
         return FunctionsRegistrar.a(container);
      // Any non-zero kind, including negative values, falls through to the performance registrar.
      default:
         return FirebasePerfRegistrar.a(container);
      }
   }
}
