/*
 * Shows a list of shape icons and reports taps. onCreateViewHolder inflates the item layout and
 * binds it. onBindViewHolder sets the icon from the item at the position and attaches a click
 * handler holding that item, which forwards it to the onItemClick function given at construction.
 * Detaching a row clears its animation.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class ItemShapeAdapter extends BaseListAdapter<ShapeItem> {
   public final UnaryFunction<ShapeItem, Unit> onItemClick;

   public ItemShapeAdapter(ShapeClickAction onItemClick) {
      super(null, 3);
      this.onItemClick = onItemClick;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The item is fetched before the type check, so every holder gets a click handler even when
      // it is not an ItemShapeViewHolder.
      ShapeItem item = this.getItem(position);
      if (holder instanceof ItemShapeAdapter.ItemShapeViewHolder) {
         ItemShapeAdapter.ItemShapeViewHolder shapeHolder = (ItemShapeAdapter.ItemShapeViewHolder)holder;
         shapeHolder.binding.imageView.setImageResource(item.iconRes);
      }

      View itemView = holder.itemView;
      // A new handler is made on each bind, holding the item read for this position, so a recycled
      // row reports the item it currently shows.
      ItemShapeAdapter.ItemClickHandler clickHandler = new ItemShapeAdapter.ItemClickHandler(item);
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      ViewUtils.setOnClickWithCallback(itemView, clickHandler);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = ViewUtils.inflateView(parent, R.layout.item_edit_shape);
      int bindingFlag = ItemEditShapeBinding.BINDING_INDEX;
      DataBinderMapperImpl bindingMapper = BindingHelper.mapper;
      // Binds the freshly inflated view to the item layout; the cast relies on that layout
      // producing an ItemEditShapeBinding.
      ItemEditShapeBinding binding = (ItemEditShapeBinding)ViewDataBinding.bind(null, view, R.layout.item_edit_shape);
      Intrinsics.checkNotNullExpressionValue(binding, "mBinding");
      return new ItemShapeAdapter.ItemShapeViewHolder(binding);
   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onViewDetachedFromWindow(holder);
      // Stops any animation left on the row so it does not carry over when the view is reused.
      holder.itemView.clearAnimation();
   }

   /**
    * Wraps one item as a one-argument function for use as the click callback; the view argument is
    * null-checked but otherwise ignored.
    */
   private final class ItemClickHandler extends Lambda implements UnaryFunction {
      final ShapeItem item;

      ItemClickHandler(ShapeItem item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object view) {
         // Generic entry point: casts the argument to View and returns Unit, as a one-argument
         // function must.
         this.invoke((View)view);
         return Unit.INSTANCE;
      }

      public final void invoke(View view) {
         Intrinsics.checkNotNullParameter(view, "it");
         ItemShapeAdapter.this.onItemClick.invoke(this.item);
      }
   }

   public final class ItemShapeViewHolder extends RecyclerView.ViewHolder {
      public final ItemEditShapeBinding binding;

      public ItemShapeViewHolder(ItemEditShapeBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
