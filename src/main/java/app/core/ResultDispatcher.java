/*
 * Delivers a font request result to a callback by posting a task to the given Handler's thread.
 */
package app.core;

import android.os.Handler;

import androidx.annotation.NonNull;

public final class ResultDispatcher {
   @NonNull
   public final FontResultCallback callback;
   @NonNull
   public final Handler handler;

   public ResultDispatcher(@NonNull FontResultCallback creator, @NonNull Handler result) {

      this.callback = creator;
      this.handler = result;
   }

   public final void dispatch(@NonNull FontRequestHelper.Result msg) {
      int resultCode = msg.resultCode;
      // A result code of 0 counts as success; any other value is passed on to the failure task.
      boolean success = resultCode == 0;
      if (success) {
         this.handler.post(new TypefaceRetrievedTask(this.callback, msg.typeface));
      } else {
         this.handler.post(new TypefaceFailedTask(this.callback, resultCode));
      }

   }
}
