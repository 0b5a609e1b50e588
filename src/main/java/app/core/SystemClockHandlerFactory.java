/*
 * Supplies time readings and handlers from the Android platform. Elapsed realtime, which keeps
 * counting through deep sleep, and uptime, which stops during it, come straight from SystemClock.
 * onIdle does nothing, and each createHandlerWrapper call wraps a new Handler bound to the given
 * looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * Implementation of {@link ElapsedClock} backed by {@link SystemClock}.
 */
public final class SystemClockHandlerFactory implements ElapsedClock {

  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public long uptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  @Override
  public final void onIdle() {}

  @Override
  public LooperHandlerWrapper createHandlerWrapper(Looper looper, @Nullable Handler.Callback callback) {
    return new LooperHandlerWrapper(new Handler(looper, callback));
  }
}
