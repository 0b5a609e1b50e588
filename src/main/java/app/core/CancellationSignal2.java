/*
 * One-shot cancellation flag that runs a listener on cancel(), or immediately when a listener is
 * set after cancellation. The listener always runs outside the monitor. cancelInProgress, with
 * wait and notifyAll on this instance, makes setOnCancelListener block until a running callback
 * has returned.
 */
package app.core;

import androidx.annotation.Nullable;

public final class CancellationSignal2 {
  public boolean cancelInProgress;
  public boolean canceled;
  public OnCancelListener listener;

  public final void setOnCancelListener(@Nullable OnCancelListener onCancelListener) {
    synchronized (this) {
      // A listener cannot be swapped while cancel() is still running the previous one; an
      // interrupt is swallowed and waiting resumes.
      while (cancelInProgress) {
        try {
          wait();
        } catch (InterruptedException ignored) {}
      }
      if (listener == onCancelListener) {
        return;
      }
      listener = onCancelListener;
      if (!canceled || onCancelListener == null) {
        return;
      }
    }
    // The callback runs after leaving the synchronized block, so it may call back into this object
    // without blocking.
    onCancelListener.onCancel();
  }

  public final void cancel() {
    OnCancelListener onCancelListener;
    synchronized (this) {
      if (canceled) {
        return;
      }
      canceled = true;
      cancelInProgress = true;
      onCancelListener = this.listener;
    }
    if (onCancelListener != null) {
      try {
        onCancelListener.onCancel();
      } catch (Throwable th) {
        synchronized (this) {
          cancelInProgress = false;
          notifyAll();
          // Clearing the flag before rethrowing wakes waiting setters even when the listener
          // fails.
          throw th;
        }
      }
    }
    synchronized (this) {
      cancelInProgress = false;
      notifyAll();
    }
  }

  public interface OnCancelListener {
    void onCancel();
  }
}
