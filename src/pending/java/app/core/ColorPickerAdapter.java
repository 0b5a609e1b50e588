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

public final class ColorPickerAdapter extends BaseListAdapter<Pair<? extends String, ? extends String>> {
    public final Callback<String> onColorSelected;
    /**
     * This holds the parsed int colour. Rows compare it with Color.parseColor of their first
     * string, so both sides must parse the same way.
     */
    public int selectedColor;

    public ColorPickerAdapter(int selectedColor, Callback<String> onColorSelected) {
        super(null, 3);
        this.selectedColor = selectedColor;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.c0 holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A payload-only refresh updates the tints but not the check mark's visibility. Only a
        // full bind decides whether the check shows.
        if (!payloads.isEmpty()) {
            Pair item = (Pair) getItem(position);
            if (holder instanceof ColorViewHolder) {
                // When the colour parses to -1, a tint of 0 is used instead of the colour itself.
                if (Color.parseColor((String) item.first) != -1) {
                    ((ColorViewHolder) holder).binding.colorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) item.first)));
                } else {
                    ((ColorViewHolder) holder).binding.colorView.setBackgroundTintList(ColorStateList.valueOf(0));
                }
                ((ColorViewHolder) holder).binding.itemCheck.setImageTintList(ColorStateList.valueOf(Color.parseColor((String) item.second)));
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.c0 onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflateView(R.layout.item_edit_color, parent);
        int classInit = ItemEditColorBinding.CLASS_INIT;
        DataBinderMapperImpl mapper = BindingHelper.mapper;
        ItemEditColorBinding bind = (ItemEditColorBinding) ViewDataBinding.bind(null, view, R.layout.item_edit_color);
        Intrinsics.checkNotNullExpressionValue(bind, "mBinding");
        return new ColorViewHolder(bind);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.c0 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation so it does not carry over when the view is reused.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.c0 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Pair item = (Pair) getItem(position);
        if (holder instanceof ColorViewHolder) {
            // A first string that parses to 0 is drawn as the "none" icon with the check hidden.
            // Color.parseColor throws IllegalArgumentException on a malformed string, which
            // happens here on every bind.
            if (Color.parseColor((String) item.first) != 0) {
                ItemEditColorBinding binding = ((ColorViewHolder) holder).binding;
                // This clears the none icon in case the holder was last bound to a colour-0 row.
                binding.colorView.setImageResource(0);
                ImageView itemCheck = binding.itemCheck;
                Intrinsics.checkNotNullExpressionValue(itemCheck, "holder.mBinding.itemCheck");
                ViewUtils.setVisibleIf(itemCheck, this.selectedColor == Color.parseColor((String) item.first));
                if (Color.parseColor((String) item.first) != -1) {
                    binding.colorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) item.first)));
                } else {
                    binding.colorView.setBackgroundTintList(ColorStateList.valueOf(0));
                }
                // The second string of the pair is the check mark's tint.
                binding.itemCheck.setImageTintList(ColorStateList.valueOf(Color.parseColor((String) item.second)));
            } else {
                ItemEditColorBinding binding = ((ColorViewHolder) holder).binding;
                ImageView itemCheck = binding.itemCheck;
                Intrinsics.checkNotNullExpressionValue(itemCheck, "holder.mBinding.itemCheck");
                ViewUtils.hide(itemCheck);
                binding.colorView.setBackgroundTintList((ColorStateList) null);
                binding.colorView.setImageResource(R.drawable.ic_color_none);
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
                int parseColor = Color.parseColor((String) this.colors.first);
                this.adapter.selectedColor = parseColor;
                // A full refresh is needed because the previously selected row must also hide its
                // check. The callback gets the raw colour string, not the parsed int.
                this.adapter.notifyDataSetChanged();
                ((Callback) this.adapter.onColorSelected).onResult(this.colors.first);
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

    public final class ColorViewHolder extends RecyclerView.c0 {
        public final ItemEditColorBinding binding;

        public ColorViewHolder(ItemEditColorBinding viewBinding) {
            super(viewBinding.root);
            this.binding = viewBinding;
        }
    }
}
