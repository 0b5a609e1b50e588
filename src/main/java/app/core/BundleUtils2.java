/*
 * Stores a binder in a bundle under a key; a null bundle or key is rejected before the call, while
 * the binder is passed on unchecked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils2 {
  public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    Intrinsics.checkNotNullParameter(str, "key");
    bundle.putBinder(str, iBinder);
  }
}
