package app.core;

/**
 * Forwards every cancel from the signal to the task. Repeated signals call cancel again.
 */
public final class CancelListener implements CancelSignal.OnCancelListener {
   public final Cancellable task;

   public CancelListener(Cancellable task) {
      this.task = task;
   }

   @Override
   public final void onCancel() {
      this.task.cancel();
   }
}
