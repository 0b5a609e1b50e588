/*
 * Shows integer font sizes as rows of text and a check icon. The row whose position equals
 * selectedPosition is highlighted with textColor and shows the icon. Each bind also attaches a
 * handler that passes the row's size to onItemClick. Nothing in this class changes
 * selectedPosition after construction, so callers set it and rebind to move the highlight.
 */
package app.core;


import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FontSizeAdapter extends BaseListAdapter<Integer> {

   public final int textColor;

   public final kotlin.jvm.functions.Function1<Integer, Unit> onItemClick;

   public int selectedPosition;

   public FontSizeAdapter(int textColorInt, IntValueIgnorerTwo onItemClick) {

      super(null, 3);

      this.textColor = textColorInt;

      this.onItemClick = onItemClick;

      // -1 matches no position, so every row starts unhighlighted.
      this.selectedPosition = -1;

   }

   @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // Items are boxed integers, and the unboxed value is also what the click handler reports.
       Object obj = this.getItem(position);
       int value = ((Number) obj).intValue();

        // Check if viewHolder is FontViewHolder
        if (holder instanceof FontViewHolder) {
            ItemEditFontBinding item = ((FontViewHolder) holder).binding;
            item.textView.setText(String.valueOf(value));

            ImageView itemCheck = item.imageView;
            itemCheck.setImageTintList(ColorStateList.valueOf(textColor));

            // Both branches set icon visibility and text color because a recycled holder keeps
            // what its previous bind set. For example, with selectedPosition 2 only row 2 shows
            // the icon and colored text.
            if (position == selectedPosition) {
                ImageView itemCheck1 = item.imageView;
                ViewUtils.show(itemCheck1);

                item.textView.setTextColor(textColor);
            } else {
                ImageView itemCheck2 = item.imageView;
                ViewUtils.makeInvisible(itemCheck2);

                item.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_444));
            }
        }

       
        View itemView = holder.itemView;


        // Passes the clicked item's value to the callback
        final class ItemClickHandler extends Lambda implements UnaryFunction {
            public ItemClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                kotlin.jvm.functions.Function1 unaryFunction = FontSizeAdapter.this.onItemClick;

                // A null callback turns clicks into no-ops.
                if(unaryFunction != null) {
                    unaryFunction.invoke(value);
                }
                return Unit.INSTANCE;
            }
        }

        // Each bind creates a new handler that captures the value bound here.
        ViewUtils.setOnClickWithCallback(itemView, new ItemClickHandler());
    }

   @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     View view = ViewUtils.inflateView(parent, R.layout.item_edit_font);
     // The cast assumes that binding item_edit_font yields an ItemEditFontBinding.
     ItemEditFontBinding binding = (ItemEditFontBinding) ViewDataBinding.bind(null, view, R.layout.item_edit_font);
     return new FontViewHolder(binding);
  }

   @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      super.onViewDetachedFromWindow(holder);
      holder.itemView.clearAnimation();
  }

   public final class FontViewHolder extends RecyclerView.ViewHolder {

      public final ItemEditFontBinding binding;

      public FontViewHolder(ItemEditFontBinding binding) {

         super(binding.getRoot());

         this.binding = binding;

      }

   }

}
