/*
 * Singleton three-argument function that forwards a value to a flow collector's emit with the
 * given continuation. It returns emit's result, so a suspension marker passes straight through.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
public final class CollectFunction extends kotlin.jvm.internal.Lambda<Object> implements Function3<kotlinx.coroutines.flow.FlowCollector<? super Object>, Object, Continuation3<? super Unit>, Object> {
   public static final CollectFunction INSTANCE = new CollectFunction();

   public CollectFunction() {
      // Declares arity 3, which SuspendAdapters checks before casting this instance to Function3.
      super(3);
   }

   @Override
   public final Object invoke(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Object value, Continuation3<? super Unit> continuation) {
      return collector.emit(value, continuation);
   }
}
