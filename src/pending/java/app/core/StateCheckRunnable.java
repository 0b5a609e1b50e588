/*
 * Applies the requested option when the controller accepts it; otherwise it stores the fallback as
 * the controller's pending request without executing.
 */
package app.core;

public final class StateCheckRunnable implements Runnable {
   public final SideOption fallback;
   public final SideOption request;
   public final OptionController controller;

   public StateCheckRunnable(OptionController controller, SideOption request, SideOption fallback) {
      this.controller = controller;
      this.request = request;
      this.fallback = fallback;
   }

   @Override
   public final void run() {
      SideOption requested = this.request;
      if (this.controller.canApply(requested)) {
         this.controller.execute();
      } else {
         OptionController target = this.controller;
         target.pendingRequest = this.fallback;
      }
   }
}
