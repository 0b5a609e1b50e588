package app.core;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Turns off a guarded piece (a class or an object) once it has thrown, so it is skipped afterwards.
public final class CrashGuard {
  private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  private CrashGuard() {
  }

  public static boolean isDisabled(Object guarded) {
    return disabled.contains(guarded);
  }

  public static void handle(Object guarded, Throwable error) {
    disabled.add(guarded);
    Log.w("CrashGuard", "disabled after a failure: " + guarded, error);
  }
}
