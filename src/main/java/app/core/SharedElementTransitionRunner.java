/*
 * Runnable that assigns transition names to paired source and target views, applying index i of
 * each name list to index i of its view list.
 */
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public final class SharedElementTransitionRunner implements Runnable {
   public final int count;
   public final ArrayList sourceViews;
   public final ArrayList sourceNames;
   public final ArrayList targetViews;
   public final ArrayList targetNames;

   @Override
   public void run() {
      // All four lists must hold at least count entries, or a shorter one throws
      // IndexOutOfBoundsException. An element of the wrong type throws ClassCastException. With
      // count 0 nothing changes.
      for(int i = 0; i < this.count; ++i) {
         View view = (View)this.sourceViews.get(i);
         String name = (String)this.sourceNames.get(i);
         ViewCompat.setTransitionName(view, name);
         ViewCompat.setTransitionName((View)this.targetViews.get(i), (String)this.targetNames.get(i));
      }
   }

   public SharedElementTransitionRunner(int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
      this.count = count;
      this.sourceViews = sourceViews;
      this.sourceNames = sourceNames;
      this.targetViews = targetViews;
      this.targetNames = targetNames;
   }
}
