/*
 * Wraps a mode and an options payload as a ListenerGroup.Callback that drives one Refreshable
 * listener per invoke call.
 */
package app.core;

public final class ActionInvoker implements ListenerGroup.Callback {
   public final int mode;
   public final Refreshable.Options payload;

   public ActionInvoker(int mode, Refreshable.Event event, Refreshable.Options payload) {
      this.mode = mode;
      this.payload = payload;
   }

   @Override
   public final void invoke(Object listener) {
      Refreshable target;
      // Mode 0 runs a begin/end refresh pair without a payload; any other mode sets the stored
      // payload before finishRefresh.
      switch(this.mode) {
      case 0:
         target = (Refreshable)listener;
         target.beginRefresh();
         target.endRefresh();
         return;
      default:
         target = (Refreshable)listener;
         target.setPayload(this.payload);
         target.finishRefresh();
         return;
      }
   }
}
