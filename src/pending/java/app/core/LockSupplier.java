package app.core;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

// Supplies a new object of the given kind.
public final class LockSupplier implements Supplier {
  public final int kind;

  public LockSupplier(int kind) {
    this.kind = kind;
  }

  @Override public Object get() {
    // Kind 0 gives a new StripeLock; any other kind gives Striped.b().
    switch (kind) {
      case 0:
        return new StripeLock();

      default:
        return Striped.b();
    }
  }
}
