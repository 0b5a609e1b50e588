/*
 * Binds a list of number format titles to RecyclerView rows. Each row is a button that shows its
 * title, with the icon tinted in one color fixed at construction. A click on a row passes that
 * row's title to the callback given at construction.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class NumberFormatButtonAdapter extends BaseListAdapter<String> {

    public final Function1<String, Unit> onItemClick;
    /**
     * The icon is shown only on the row whose position equals this value; -1 matches no adapter
     * position.
     */
    public final int selectedPosition;
    public final int tintColor;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemEditNumberFormatParentBinding binding;

        public ItemViewHolder(ItemEditNumberFormatParentBinding horizontalButtonBinding) {
            super(horizontalButtonBinding.getRoot());
            this.binding = horizontalButtonBinding;
        }
    }

    public NumberFormatButtonAdapter(int i, Function1<String, Unit> callback) {
        super(null, 3);
        this.tintColor = i;
        this.onItemClick = callback;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row is inflated from the item layout and wrapped in its data binding, which the
        // holder keeps for later binds.
        View view = ViewUtils.inflateView(viewGroup, com.office.word.editer.document.pdf.reader.R.layout.item_edit_number_format_parent);
        ItemEditNumberFormatParentBinding horizontalButtonBinding = (ItemEditNumberFormatParentBinding) ViewDataBinding.bind(null, view,
                com.office.word.editer.document.pdf.reader.R.layout.item_edit_number_format_parent);
        return new ItemViewHolder(horizontalButtonBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The title is read at bind time and captured by the click handler, so a rebound row
        // reports its new title.
        String item = getItem(i);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ((ItemEditNumberFormatParentBinding) itemViewHolder.binding).actionButton.setTitle(item);
        ((ItemEditNumberFormatParentBinding) itemViewHolder.binding).actionButton.setIconTint(this.tintColor);
        ViewUtils.setVisibleIf(((ItemEditNumberFormatParentBinding) itemViewHolder.binding).actionButton.getIconView(), this.selectedPosition == i);
        View view = holder.itemView;
        // Forwards a click on the row to the item callback
        final class ClickHandler extends Lambda implements Function1 {
            ClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                NumberFormatButtonAdapter.this.onItemClick.invoke(item);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickWithCallback(view, new ClickHandler());
    }
}
