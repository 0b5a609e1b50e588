/*
 * RecyclerView adapter that lists share targets, each shown with its icon and label, plus a
 * special "more_app" entry that shows a fixed icon and the "more" string. onCreateViewHolder
 * creates holders that wrap a data-bound item layout. onBindViewHolder fills the binding and
 * installs a click listener that carries the item and this adapter. The click callback passed to
 * the constructor is kept in onItemClick.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

public final class ShareAppAdapter extends BaseListAdapter<ShareAppItem> {
    public final UnaryFunction<String, Unit> onItemClick;

    public ShareAppAdapter(ShareClickCallback onClickItem) {
        super(null, 3);
        this.onItemClick = onClickItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShareAppItem item = getItem(i);
        // Holders of any other type are left unbound and get no click listener.
        if (holder instanceof ShareAppAdapter.ShareAppViewHolder) {
            View view = holder.itemView;
            // Compared with areEqual, so a null key is handled and falls to the normal branch.
            if (Intrinsics.areEqual(item.key, "more_app")) {
                ItemShareAppBinding binding = ((ShareAppAdapter.ShareAppViewHolder) holder).binding;
                binding.imageView.setImageResource(R.drawable.ic_select_app);
                binding.textView.setText(view.getContext().getString(R.string.more));
            } else {
                ItemShareAppBinding binding = ((ShareAppAdapter.ShareAppViewHolder) holder).binding;
                binding.imageView.setImageDrawable(item.icon);
                binding.textView.setText(item.label);
            }
            // Each bind sets a new listener that replaces the one for the holder's previous item,
            // so a recycled row reports its current item.
            view.setOnClickListener(new TaggedClickListener(1, this, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewUtils.INSTANCE.inflateView(parent, R.layout.item_share_app);
        int i2 = ItemShareAppBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = BindingHelper.mapper;
        // Binds to the already inflated view with no component, and the cast assumes the layout
        // produces an ItemShareAppBinding.
        ItemShareAppBinding binding = (ItemShareAppBinding) ViewDataBinding.bind(null, inflateView, R.layout.item_share_app);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return new ShareAppAdapter.ShareAppViewHolder(binding);
    }

    public final class ShareAppViewHolder extends RecyclerView.ViewHolder {
        public final ItemShareAppBinding binding;

        public ShareAppViewHolder(ItemShareAppBinding itemShareAppBinding) {
            super(itemShareAppBinding.getRoot());
            this.binding = itemShareAppBinding;
        }
    }
}
