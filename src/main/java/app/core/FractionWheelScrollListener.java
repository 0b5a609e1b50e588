/*
 * Keeps a running total of a wheel's vertical scroll and, each time the wheel comes to rest, posts
 * a WheelSnapTask carrying that total, the row height, the adapter and the picker.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class FractionWheelScrollListener extends RecyclerView.OnScrollListener {
   public final IntHolder counter;
   public final float dimension;
   public final NumberFormatAdapter adapter;
   public final FractionFormatPicker picker;

   public FractionWheelScrollListener(IntHolder counter, float dimension, NumberFormatAdapter adapter, FractionFormatPicker picker) {
      this.counter = counter;
      this.dimension = dimension;
      this.adapter = adapter;
      this.picker = picker;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // Once scrolling has stopped, snap the wheel on the next frame.
      if (newState == 0) {
         // Each idle event posts a separate task, and every task shares the same counter, so each
         // one sees the whole offset summed since setUp.
         recyclerView.post(new WheelSnapTask(this.counter, this.dimension, this.adapter, this.picker));
      }

   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // dy is signed, so scrolling down 76 and then up 38 leaves the counter at 38. The counter is
      // never reset here.
      this.counter.value += dy;
   }
}
