/*
 * One-shot layout listener that defers passing a page holder to a FragmentStateAdapter until the
 * holder's container view has a parent.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final PageViewHolder callback;
   public final FrameLayout container;
   public final FragmentStateAdapter adapter;

   public LayoutChangeListener(FragmentStateAdapter adapter, FrameLayout container, PageViewHolder callback) {
      this.adapter = adapter;
      this.container = container;
      this.callback = callback;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Waits until the container is attached before handing the holder to the adapter.
      if (this.container.getParent() != null) {
         // Unregisters before calling g so later layout passes do not call g again for this
         // holder; layouts while the container has no parent leave the listener in place.
         this.container.removeOnLayoutChangeListener(this);
         this.adapter.g(this.callback);
      }

   }
}
