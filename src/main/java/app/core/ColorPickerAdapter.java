/*
 * Shows color swatches in a RecyclerView, where each item is a pair of color strings: the first
 * sets the swatch color and the second tints the check mark. selectedColor holds the ARGB int of
 * the chosen swatch, and the full bind shows the check mark only on the item whose first color
 * parses to that value. A click stores the new selection, rebinds every item so the old check mark
 * disappears, and reports the first color string to the callback. Items whose first color parses
 * to 0 are drawn as a no-color entry with a fixed icon.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

import java.util.List;

import kotlin.Pair;

public final class ColorPickerAdapter extends BaseListAdapter<Pair<? extends String, ? extends String>> {
    public final ChoiceCallback<Object> onColorSelected;
    /**
     * Compared against Color.parseColor of each item's first string; it starts from the
     * constructor argument.
     */
    public int selectedColor;

    public ColorPickerAdapter(int selectedColor, ChoiceCallback<Object> onColorSelected) {
        super(null, 3);
        this.selectedColor = selectedColor;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A payload bind only refreshes the swatch and check-mark tints. It leaves the check
        // mark's visibility and the no-color icon untouched.
        if (!payloads.isEmpty()) {
            Pair item = (Pair) getItem(position);
            if (holder instanceof ColorViewHolder) {
                // Color.parseColor throws IllegalArgumentException on a string it can't parse, so
                // every first and second string must be a valid color.
                if (Color.parseColor((String) item.getFirst()) != -1) {
                    ((ColorViewHolder) holder).binding.itemColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) item.getFirst())));
                } else {
                    ((ColorViewHolder) holder).binding.itemColor.setBackgroundTintList(ColorStateList.valueOf(0));
                }
                ((ColorViewHolder) holder).binding.itemCheck.setImageTintList(ColorStateList.valueOf(Color.parseColor((String) item.getSecond())));
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflateView(parent, R.layout.item_edit_color);
        DataBinderMapperImpl mapper = BindingHelper.mapper;
        ItemEditColorBindingImpl bind = (ItemEditColorBindingImpl) ViewDataBinding.bind(null, view, R.layout.item_edit_color);
        Intrinsics.checkNotNullExpressionValue(bind, "mBinding");
        return new ColorViewHolder(bind);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Ends any view animation still attached when the row leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Pair item = (Pair) getItem(position);
        if (holder instanceof ColorViewHolder) {
            // A parsed value of 0, for example from "#00000000" (fully transparent), selects the
            // no-color look.
            if (Color.parseColor((String) item.getFirst()) != 0) {
                ItemEditColorBindingImpl binding = ((ColorViewHolder) holder).binding;
                // Clears any no-color icon left from an earlier bind of this recycled view.
                binding.itemColor.setImageResource(0);
                ImageView itemCheck = binding.itemCheck;
                Intrinsics.checkNotNullExpressionValue(itemCheck, "holder.mBinding.itemCheck");
                ViewUtils.setVisibleIf(itemCheck, this.selectedColor == Color.parseColor((String) item.getFirst()));
                // As a signed ARGB int, -1 is 0xFFFFFFFF, which is opaque white. That swatch gets
                // a tint of 0 instead of its own color, the same as in the payload path.
                if (Color.parseColor((String) item.getFirst()) != -1) {
                    binding.itemColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) item.getFirst())));
                } else {
                    binding.itemColor.setBackgroundTintList(ColorStateList.valueOf(0));
                }
                binding.itemCheck.setImageTintList(ColorStateList.valueOf(Color.parseColor((String) item.getSecond())));
            } else {
                ItemEditColorBindingImpl binding = ((ColorViewHolder) holder).binding;
                ImageView itemCheck = binding.itemCheck;
                Intrinsics.checkNotNullExpressionValue(itemCheck, "holder.mBinding.itemCheck");
                // The no-color entry has its check mark hidden whatever selectedColor is, and it
                // has no background tint.
                ViewUtils.hide(itemCheck);
                binding.itemColor.setBackgroundTintList((ColorStateList) null);
                binding.itemColor.setImageResource(R.drawable.ic_color_none);
            }
        }
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        class ColorClickAction extends Lambda implements UnaryFunction {
            final Pair colors;
            final ColorPickerAdapter adapter;

            @Override
            public final Object invoke(Object t) {
                Intrinsics.checkNotNullParameter((View) t, "it");
                int parseColor = Color.parseColor((String) this.colors.getFirst());
                this.adapter.selectedColor = parseColor;
                // The whole list is rebound rather than just two rows, because only the new color
                // int is stored and not the position of the row selected before.
                this.adapter.notifyDataSetChanged();
                // The callback receives the first color string, not the parsed int.
                this.adapter.onColorSelected.onResult(this.colors.getFirst());
                return Unit.INSTANCE;
            }

            ColorClickAction(ColorPickerAdapter receiver, Pair pair) {
                super(1);
                this.adapter = receiver;
                this.colors = pair;
            }
        }

        ViewUtils.setOnClickWithCallback(view, new ColorClickAction(this, item));
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ItemEditColorBindingImpl binding;

        public ColorViewHolder(ItemEditColorBindingImpl viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
