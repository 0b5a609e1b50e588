/*
 * Publishes the CollectFunction singleton as a typed three-argument function, set once when the
 * class loads.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
public final class SuspendAdapters {
   public static final Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Object, Continuation3<? super Unit>, Object> collectAdapter;

   static {
      CollectFunction function = CollectFunction.INSTANCE;
      // Verifies that the object is a function of arity 3 before the unchecked cast, throwing
      // ClassCastException otherwise.
      kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 3);
      collectAdapter = (Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Object, Continuation3<? super Unit>, Object>) (Function3) function;
   }
}
