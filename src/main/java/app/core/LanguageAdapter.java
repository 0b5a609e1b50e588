/*
 * Shows a list of Language items as radio buttons and highlights the selected one. A full bind
 * sets the row's name, checks the row and colours it blue when the item is the selected language
 * (the text colour otherwise), records that row in selectedPosition, and attaches a
 * LanguageClickListener made from the adapter, holder and item. A bind with payloads only flips
 * the check mark and colour, so single rows can be updated without rebinding text and listener.
 * onCreateViewHolder inflates the item layout and wraps its generated binding in a
 * LanguageViewHolder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RadioButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

import java.util.Collection;
import java.util.List;

public final class LanguageAdapter extends BaseListAdapter<Language> {
    /**
     * Matched by identity (==), so only this very instance shows as checked, not an equal copy.
     */
    public final Language selectedLanguage;
    public final ResultCallback3<Language> onItemClick;
    /**
     * Starts at -1 and is only overwritten when a bind meets the selected language, taking that
     * row's absolute position; nothing here resets it.
     */
    public int selectedPosition;

    public LanguageAdapter(Language selectedLanguage2, ResultCallback3<Language> onItemClick2) {
        super(null, 3);
        Intrinsics.checkNotNullParameter(selectedLanguage2, "selectedLanguage");
        Intrinsics.checkNotNullParameter(onItemClick2, "onItemClick");
        this.selectedLanguage = selectedLanguage2;
        this.onItemClick = onItemClick2;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is looked up by the holder's absolute position rather than by the position
        // argument.
        Language item = getItem(holder.getAbsoluteAdapterPosition());
        if (holder instanceof LanguageViewHolder) {
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            viewHolder.binding.radioButton.setText(item.displayName);
            View root = viewHolder.binding.getRoot();
            RadioButton radioButton = viewHolder.binding.radioButton;
            if (this.selectedLanguage == item) {
                this.selectedPosition = viewHolder.getAbsoluteAdapterPosition();
                radioButton.setTextColor(ColorUtils.getColor(root.getResources(), R.color.blue));
                radioButton.setChecked(true);
            } else {
                radioButton.setTextColor(ColorUtils.getColor(root.getResources(), R.color.text));
                radioButton.setChecked(false);
            }
            // A fresh listener is set on every bind, replacing the one left from the row's
            // previous item.
            radioButton.setOnClickListener(new LanguageClickListener(this, holder, item));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (((Collection) payloads).isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder instanceof LanguageViewHolder) {
            // Only the first payload is read: "unselect" clears the check and restores the text
            // colour, while any other first payload checks the row and turns it blue.
            if (Intrinsics.areEqual(CollectionsKt2.firstOrNull(payloads), (Object) "unselect")) {
                LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
                viewHolder.binding.radioButton.setTextColor(ColorUtils.getColor(viewHolder.binding.getRoot().getResources(), R.color.text));
                viewHolder.binding.radioButton.setChecked(false);
                return;
            }
            LanguageViewHolder viewHolder2 = (LanguageViewHolder) holder;
            viewHolder2.binding.radioButton.setTextColor(ColorUtils.getColor(viewHolder2.binding.getRoot().getResources(), R.color.blue));
            viewHolder2.binding.radioButton.setChecked(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflateView(parent, R.layout.item_ocr_language);
        int sdkInt = ItemOcrLanguageBinding.sdkInt;
        DataBinderMapperImpl mapper = BindingHelper.mapper;
        // Binds the inflated item_ocr_language view to its generated binding with no component;
        // the check after it throws if the result is null.
        ItemOcrLanguageBinding bind = (ItemOcrLanguageBinding) ViewDataBinding.bind(null, view, R.layout.item_ocr_language);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return new LanguageViewHolder(bind);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemOcrLanguageBinding binding;

        public LanguageViewHolder(ItemOcrLanguageBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }

}
