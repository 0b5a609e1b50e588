/*
 * Lets a one-argument function be registered as a lifecycle Observer: each changed value is
 * forwarded to the function, and equality and hash code follow the wrapped function rather than
 * the wrapper.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a UnaryFunction to the ValueObserver observer interface.
 */
public final class CallbackWrapper implements Observer, FunctionAdapter {
	   public final UnaryFunction callback;

	   public CallbackWrapper(BitmapCallback callback) {
	      this.callback = callback;
	   }

	   @Override
	   public final void onChanged(Object value) {
	      callback.invoke(value);
	   }

	   @Override
	   public final UnaryFunction getFunctionDelegate() {
	      return callback;
	   }

	   @Override
	   public final boolean equals(Object other) {
	      boolean equal;
	      // Two wrappers are equal when the other is also an Observer and FunctionAdapter around
	      // an equal function, so a fresh wrapper of the same callback matches one already
	      // registered.
	      if (other instanceof Observer && other instanceof FunctionAdapter) {
	    	  kotlin.Function<?> otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
	         equal = Intrinsics.areEqual(callback, otherCallback);
	      } else {
	         equal = false;
	      }

	      return equal;
	   }

	   @Override
	   public final int hashCode() {
	      return callback.hashCode();
	   }
	}
