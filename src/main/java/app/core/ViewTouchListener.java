/*
 * Shared touch listener whose kind selects the behaviour. Kind 0 treats the target as a FadeTarget
 * and fades on finger release. Any other kind passes the target, view and event to
 * com.inmobi.media.v.b and returns its result.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public ViewTouchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            FadeTarget fadeTarget = (FadeTarget)target;
            // Throws NullPointerException at once if the target is null.
            fadeTarget.getClass();
            if (event.getAction() == 1) {
               long elapsed = System.currentTimeMillis() - fadeTarget.lastTouchTime;
               // A release more than 300 ms after the previous one clears the flag before fading.
               if (elapsed < 0L || elapsed > 300L) {
                  fadeTarget.enabled = false;
               }

               fadeTarget.performFade();
               // The flag is set only after the fade, so a release within 300 ms of the last one
               // fades with it still true; a negative gap, from the clock moving back, counts as a
               // long one.
               fadeTarget.enabled = true;
               fadeTarget.lastTouchTime = System.currentTimeMillis();
            }

            return false;
         }
         default:
            return com.inmobi.media.v.b((com.inmobi.media.v)target, view, event);
      }
   }
}
