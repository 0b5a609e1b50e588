/*
 * Adapter that shows a list of strings as selectable rows. The row at selectedPosition is
 * highlighted with the tint color and a visible icon, and row clicks are reported by position to
 * an optional listener. Every holder it creates is a FontViewHolder inflated from the
 * item_edit_font layout, whose data binding gives direct access to the row's text and image views.
 */
package app.core;


import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class PageItemList extends BaseListAdapter<String> {
  public final int tintColor;
  public final UnaryFunction<Integer, Unit> itemClickListener;
  /**
   * Index of the highlighted row; -1 matches no position, so no row is highlighted until it is
   * set. The click action does not change it.
   */
  public int selectedPosition;

  public PageItemList(int tintColor, UnaryFunction<Integer, Unit> itemClickListener) {
    super(null, 3);
    this.tintColor = tintColor;
    this.itemClickListener = itemClickListener;

    selectedPosition = -1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    String data = getItem(position);

    if (holder instanceof FontViewHolder) {
      ((FontViewHolder) holder).binding.textView.setText(data);
      ((FontViewHolder) holder).binding.imageView.setImageTintList(
          ColorStateList.valueOf(tintColor));

      if (position == selectedPosition) {
        ViewUtils.show(((FontViewHolder) holder).binding.imageView);

        ((FontViewHolder) holder).binding.textView.setTextColor(tintColor);
      } else {
        // Both branches set the text color because a recycled holder keeps the color of the row it
        // showed before.
        ViewUtils.makeInvisible(((FontViewHolder) holder).binding.imageView);

        ((FontViewHolder) holder).binding.textView.setTextColor(
            ContextCompat.getColor(holder.itemView.getContext(), R.color.text_444));
      }
    }

    View view = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
    // Captures the position passed to this bind, so a click reports that index; super(1) declares
    // the function's single argument, the clicked view.
    final class ItemClickAction extends Lambda implements UnaryFunction {
      @Override
      public final Object invoke(Object clicked) {
        Intrinsics.checkNotNullParameter((View) clicked, "it");
        UnaryFunction<Integer, Unit> listener = PageItemList.this.itemClickListener;
        if (listener != null) {
          Unit unused = listener.invoke(position);
        }

        return Unit.INSTANCE;
      }

      ItemClickAction() {
        super(1);
      }
    }
    ViewUtils.setOnClickWithCallback(view, new ItemClickAction());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    View view =
        ViewUtils.inflateView(parent, R.layout.item_edit_font);
    // Binds the already inflated view with a null binding component.
    ItemEditFontBinding mBinding =
        (ItemEditFontBinding) ViewDataBinding.bind(null, view, R.layout.item_edit_font);

    Intrinsics.checkNotNullExpressionValue(mBinding, "mBinding");

    return new FontViewHolder(mBinding);
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewDetachedFromWindow(holder);
    // Stops any animation still running on the row when it leaves the window, so a reused row does
    // not show it.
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
