/*
 * Lists strings, each row with a check icon tinted tintColor that is visible only at
 * selectedPosition. A click on any row passes that row's string to onItemClick when it is set; the
 * handler itself leaves selectedPosition unchanged.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.office.word.editer.document.pdf.reader.R;

public class NumberFormatAdapter extends BaseListAdapter<String> {

    public final int tintColor;
    /**
     * The starting value of -1 matches no row, so no check is shown until this is set to a real
     * position and the row is rebound.
     */
    public int selectedPosition;
    /**
     * May be null, in which case clicks do nothing.
     */
    public final UnaryFunction<String, Unit> onItemClick;

    public NumberFormatAdapter(int tintColor, UnaryFunction<? super String, Unit> onItemClick) {
        super(null, 3);
        this.tintColor = tintColor;
        // An unchecked cast of a function that takes any supertype of String; it is only ever
        // called with a row string.
        this.onItemClick = (UnaryFunction<String, Unit>) onItemClick;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = getItem(position);
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.textView.setText(item);
            // Icon and tint are set on every bind so a recycled row never keeps another row's
            // look.
            itemHolder.binding.imageView.setImageResource(R.drawable.ic_round_check_24);
            itemHolder.binding.imageView.setImageTintList(ColorStateList.valueOf(tintColor));
            if (position == selectedPosition) {
                ImageView imageView = itemHolder.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.mBinding.imageView");
                ViewUtils.show(imageView);
            } else {
                ImageView imageView2 = itemHolder.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "holder.mBinding.imageView");
                ViewUtils.hide(imageView2);
            }
        }
        // The click callback is attached even when the holder is not an ItemHolder.
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Captures the string bound at this position; a rebind installs a new handler with the new
        // string.
        final class OnClickHandler extends Lambda<Unit> implements UnaryFunction<View, Unit> {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                UnaryFunction<String, Unit> clickListener = onItemClick;
                if (clickListener != null) {
                    // The listener's result is discarded, and the click always yields Unit.
                    Unit result = clickListener.invoke(item);
                }
                return Unit.INSTANCE;
            }

            public OnClickHandler() {
                // Arity 1: the handler takes the clicked view.
                super(1);
            }
        }
        ViewUtils.setOnClickWithCallback(itemView, new OnClickHandler());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflateView(parent, R.layout.item_edit_number_format);
        int i = ItemEditNumberFormatBinding.initMarker;
        DataBinderMapperImpl dataBinderMapperImpl = BindingHelper.mapper;
        // Binds the inflated layout without a DataBindingComponent, and the following check throws
        // at once if no binding results.
        ItemEditNumberFormatBinding binding = (ItemEditNumberFormatBinding) ViewDataBinding.bind(null, view, R.layout.item_edit_number_format);
        Intrinsics.checkNotNullExpressionValue(binding, "mBinding");
        return new ItemHolder(binding);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Drops any unfinished row animation before the view is recycled.
        holder.itemView.clearAnimation();
    }


    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemEditNumberFormatBinding binding;

        public ItemHolder(ItemEditNumberFormatBinding imageTextItemBindingBase) {
            super(imageTextItemBindingBase.getRoot());
            this.binding = imageTextItemBindingBase;
        }
    }
}
