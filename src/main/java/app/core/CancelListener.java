/*
 * Bridges an Android CancellationSignal to a coroutine: when the signal is cancelled, the wrapped
 * Job is cancelled with no explicit cause.
 */
package app.core;

import android.os.CancellationSignal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {
   public final Job task;

   public CancelListener(Job task) {
      this.task = task;
   }

   @Override
   public final void onCancel() {
      this.task.cancel((CancellationException) null);
   }
}
