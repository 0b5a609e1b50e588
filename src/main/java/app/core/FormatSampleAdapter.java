/*
 * Binds format sample strings into RecyclerView rows, each showing the text and a tinted check
 * icon. onCreateViewHolder inflates the item layout and wraps its binding in an ItemViewHolder.
 * onBindViewHolder then sets the row's text, text color, check visibility and click callback.
 * selectedPosition decides which single row shows the check, and onItemClick, when set, receives
 * the clicked row's string.
 */
package app.core;


import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class FormatSampleAdapter extends BaseListAdapter<String> {

    /**
     * Color applied to the check icon through a ColorStateList in every bound row.
     */
    public final int tintColor;
    public final Function1<String, Unit> onItemClick;
    /**
     * -1 matches no adapter position, so no row shows the check until this is set to a row index.
     */
    public int selectedPosition = -1;

    public FormatSampleAdapter(int tintColor) {
        super(null, 3);
        this.tintColor = tintColor;
        this.onItemClick = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final String item = getItem(position);
        if (holder instanceof FormatSampleAdapter.ItemViewHolder) {
            // Items marked with "(red)" are shown without the marker in the toolbar color.
            if (kotlin.text.StringsKt.contains(item, "(red)", false)) {
                ItemEditNumberFormatBinding mBinding = ((FormatSampleAdapter.ItemViewHolder) holder).binding;
                // For example "-1,234(red)" is shown as "-1,234"; the false argument makes both
                // the match and the replacement case-sensitive.
                mBinding.textView.setText(kotlin.text.StringsKt.replace(item, "(red)", "", false));
                int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_pdf_toolbar);
                mBinding.textView.setTextColor(color);
            } else {
                ItemEditNumberFormatBinding mBinding = ((FormatSampleAdapter.ItemViewHolder) holder).binding;
                mBinding.textView.setText(item);
                // Rows without the marker get the regular color explicitly, because a recycled
                // view would otherwise keep the color of the row it showed before.
                int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.text_444);
                mBinding.textView.setTextColor(color);
            }
            ItemEditNumberFormatBinding mBinding = ((FormatSampleAdapter.ItemViewHolder) holder).binding;
            mBinding.imageView.setImageResource(R.drawable.ic_round_check_24);
            ColorStateList tintList = ColorStateList.valueOf(tintColor);
            mBinding.imageView.setImageTintList(tintList);
            // Visibility is set in both branches so a recycled view never keeps the check from its
            // previous row.
            if (position == this.selectedPosition) {
                ImageView imageView = mBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.mBinding.imageView");
                ViewUtils.show(imageView);
            } else {
                ImageView imageView = mBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.mBinding.imageView");
                ViewUtils.makeInvisible(imageView);
            }
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The callback captures the item bound in this call; rebinding the holder installs a new
        // callback carrying the new item.
        final class ClickCallback extends Lambda<Unit> implements Function1<View, Unit> {
            ClickCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1<String, Unit> listener = FormatSampleAdapter.this.onItemClick;
                // With no listener set, a click does nothing beyond returning Unit.
                if (listener != null) {
                    Unit result = listener.invoke(item);
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickWithCallback(itemView, new ClickCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewUtils.inflateView(parent, R.layout.item_edit_number_format);
        // The binding is made from the inflated view with the same layout id; the check after it
        // throws if bind returns null.
        ItemEditNumberFormatBinding mBinding = (ItemEditNumberFormatBinding) ViewDataBinding.bind(null, inflate,
                R.layout.item_edit_number_format);
        Intrinsics.checkNotNullExpressionValue(mBinding, "mBinding");
        return new FormatSampleAdapter.ItemViewHolder(mBinding);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Clears any running animation so it does not continue on a detached row or carry over
        // when the view is reused.
        holder.itemView.clearAnimation();
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemEditNumberFormatBinding binding;

        public ItemViewHolder(ItemEditNumberFormatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
