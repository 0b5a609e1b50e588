package app.core;

import androidx.annotation.NonNull;

/**
 * Synchronized (thread-safe) instance of {@link ObjectPool}.
 *
 * @param <T> The pooled type.
 */
public final class SynchronizedPool<T> extends androidx.core.util.Pools.SimplePool<T> {
  /**
   * Shared by acquire and release, so neither can run while the other changes the pool.
   */
  public final Object lock = new Object();

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public boolean release(@NonNull T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }
}
