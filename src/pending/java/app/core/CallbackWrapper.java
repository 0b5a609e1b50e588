package app.core;

/**
 * Adapts a UnaryFunction to the Callback4 observer interface.
 */
public final class CallbackWrapper implements Callback4, FunctionHolder {
	   public final UnaryFunction callback;

	   public CallbackWrapper(BitmapCallback callback) {
	      this.callback = callback;
	   }

	   @Override
	   public final void onChanged(Object value) {
	      callback.invoke(value);
	   }

	   @Override
	   public final UnaryFunction getCallback() {
	      return callback;
	   }

	   @Override
	   public final boolean equals(Object other) {
	      // Equality and hash depend only on the wrapped callback. Two wrappers around the same
	      // callback therefore compare equal.
	      boolean equal;
	      if (other instanceof Callback4 && other instanceof FunctionHolder) {
	    	  UnaryFunction otherCallback = ((FunctionHolder) other).getCallback();
	         equal = RuntimeChecks.areEqual(callback, otherCallback);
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
