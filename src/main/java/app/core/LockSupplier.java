package app.core;

import com.google.common.base.Supplier;
import java.util.concurrent.locks.ReentrantLock;

// Supplies a new object of the given kind.
public final class LockSupplier implements Supplier {
  public final int kind;

  public LockSupplier(int kind) {
    this.kind = kind;
  }

  @Override public Object get() {
    // Kind 0 gives a new StripeLock; any other kind a plain non-fair ReentrantLock (Guava's lazyWeakLock supplier).
    switch (kind) {
      case 0:
        return new StripeLock();

      default:
        return new ReentrantLock(false);
    }
  }
}
