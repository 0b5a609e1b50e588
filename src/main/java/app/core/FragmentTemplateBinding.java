/*
 * Holds the list screen's toolbar binding, list, divider and title, which a subclass constructor
 * assigns once from the mapped views. The header binding is a nested binding of the included
 * toolbar layout.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for a list screen. The header binding and views come from the subclass's
 * inflated layout.
 */
public abstract class FragmentTemplateBinding extends ViewDataBinding {
   @NonNull
   public final LayoutToolbarBindingBase headerBinding;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final View dividerView;
   @NonNull
   public final TextView titleView;

   public FragmentTemplateBinding(Object bindingComponent, View root, LayoutToolbarBindingBase headerBinding, RecyclerView recyclerView, View dividerView, TextView titleView) {
      // The 1 is the count of local observable fields that ViewDataBinding sets up for this
      // binding.
      super(bindingComponent, root, 1);
      this.headerBinding = headerBinding;
      this.recyclerView = recyclerView;
      this.dividerView = dividerView;
      this.titleView = titleView;
   }
}
