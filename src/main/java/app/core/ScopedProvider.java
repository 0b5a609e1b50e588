/*
 * Caches the first value produced by a wrapped provider and returns it on every later get, using
 * double-checked locking on the volatile cachedValue; UNINITIALIZED marks that nothing is stored
 * yet.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
   public static final Object UNINITIALIZED = new Object();
   public volatile Object cachedValue = UNINITIALIZED;
   public volatile Provider<T> delegate;

   public ScopedProvider(Factory delegate) {
      this.delegate = delegate;
   }

   public static Provider wrap(Factory delegate) {
      // Wrapping is idempotent: an already scoped provider is returned as is.
      if ((Object) delegate instanceof ScopedProvider) {
         return delegate;
      }
      return new ScopedProvider<>(delegate);
   }

   @Override
   @SuppressWarnings("unchecked")
   public final T get() {
      Object result = this.cachedValue;
      if (result == UNINITIALIZED) {
         synchronized(this) {
            result = this.cachedValue;
            if (result == UNINITIALIZED) {
               result = this.delegate.get();
               Object currentValue = this.cachedValue;
               // A recursive get inside delegate.get() can store a value first; a different result
               // here means a circular dependency.
               if (currentValue != UNINITIALIZED && currentValue != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.cachedValue = result;
               // Dropping the delegate lets it be collected; it is never called again once a value
               // is cached.
               this.delegate = null;
            }
         }
      }

      return (T) result;
   }
}
