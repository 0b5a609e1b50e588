package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
public final class SuspendAdapters {
   public static final Function3<ValueCollector<Object>, Object, Continuation3<? super Unit>, Object> collectAdapter;

   static {
      CollectFunction function = CollectFunction.INSTANCE;
      // Checks arity 3 before the shared instance is cast to the generic Function3 type.
      FunctionArity.check(3, function);
      collectAdapter = (Function3<ValueCollector<Object>, Object, Continuation3<? super Unit>, Object>) (Function3) function;
   }
}
