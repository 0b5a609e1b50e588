/*
 * RecyclerView adapter base that keeps its items in one list. setData refills that list in place
 * and notifies the view, while getItem and getItemCount read from it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<T> dataList;

   public BaseListAdapter(ArrayList dataList, int defaultsMask) {
      super();
      // Bit 0 of the mask replaces the given list with a new empty one
      if ((defaultsMask & 1) != 0) {
         dataList = new ArrayList<>();
      }

      // The null check runs after the default substitution, so a null list is accepted only when
      // bit 0 of the mask is set.
      Intrinsics.checkNotNullParameter(dataList, "mDataList");
      this.dataList = dataList;
   }

   public final void setData(List<? extends T> dataList) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      // The input is copied before clear(). Otherwise, passing this adapter's own list, or a view
      // of it, would empty the source before addAll reads it.
      List<T> copy = new ArrayList<>(dataList);
      List<T> items = this.dataList;
      items.clear();
      items.addAll(copy);
      this.notifyDataSetChanged();
   }

   /**
    * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
    */
   public final T getItem(int position) {
      return this.dataList.get(position);
   }

   @Override
   public final int getItemCount() {
      return this.dataList.size();
   }
}
