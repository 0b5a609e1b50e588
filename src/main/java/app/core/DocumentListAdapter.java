/*
 * Shows DocumentInfo items from the diffing base adapter as list rows or grid cells, chosen by the
 * viewType field that getItemViewType returns for every position. onCreateViewHolder inflates and
 * binds the matching layout. A full bind fills in the name, icons and flags, then attaches click,
 * favourite, option and long-click callbacks built around the item and its position. A bind that
 * carries payloads refreshes only the favourite icon and leaves the rest of the row as it was last
 * bound.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.fendatec.wordoffice.model.ViewType;
import com.office.word.editer.document.pdf.reader.R;

import java.util.List;

public final class DocumentListAdapter extends BaseDiffListAdapter<DocumentInfo> {

    /**
     * One type applies to the whole list; onCreateViewHolder treats the int of VIEW_TYPE_LIST as
     * the list layout and any other value as the grid.
     */
    public ViewType viewType;
    public final FileItemListener<DocumentInfo> listener;
    /**
     * Applied to the favourite icon on each full bind in both layouts; unlike showOption it can be
     * changed after construction.
     */
    public boolean showFavourite;
    /**
     * Final and set to true in the constructor, so the option icon is always made visible.
     */
    public final boolean showOption;

    public DocumentListAdapter(FileItemListener<DocumentInfo> listener) {
        super(new DocumentDiffCallback());
        this.listener = listener;
        this.viewType = ViewType.VIEW_TYPE_LIST;
        this.showOption = true;
        this.showFavourite = true;
    }

    /**
     * Any non-empty payload list, whatever it contains, is taken as a favourite change: only the
     * heart image is swapped to the filled or outline drawable, and text, visibility and click
     * callbacks stay as bound before. An empty list falls through to the full bind, and a holder
     * of another type is left untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty()) {
            DocumentInfo documentInfo = getItem(position);
            if (holder instanceof ListViewHolder) {
                if (documentInfo.isFavorite) {
                    ((ListViewHolder) holder).binding.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
                    return;
                } else {
                    ((ListViewHolder) holder).binding.ivFavourite.setImageResource(R.drawable.ic_favourite);
                    return;
                }
            } else if (holder instanceof GridViewHolder) {
                if (documentInfo.isFavorite) {
                    ((GridViewHolder) holder).binding.ivGridFavourite.setImageResource(R.drawable.ic_favourite_fill);
                    return;
                } else {
                    ((GridViewHolder) holder).binding.ivGridFavourite.setImageResource(R.drawable.ic_favourite);
                    return;
                }
            } else {
                return;
            }
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            DocumentInfo item = getItem(position);
            ItemDocumentListBinding binding = listViewHolder.binding;
            binding.tvName.setText(item.name);
            // The date text follows the device's date format, taken from the row's context, so it
            // changes with the user's locale settings.
            String formatDate = android.text.format.DateFormat.getDateFormat(holder.itemView.getContext()).format(item.lastModified);
            binding.tvDate.setText(formatDate);
            // Formatter turns the raw byte count into a short size string with units for the
            // context's locale.
            String formatFileSize = android.text.format.Formatter.formatFileSize(holder.itemView.getContext(), item.size);
            binding.tvSize.setText(formatFileSize);
            ImageView imageView = binding.ivFavourite;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivFavourite");
            // Visibility is reapplied on every bind so a recycled row follows the current flags
            // rather than those of its previous item.
            ViewKtx.setVisibleIf(imageView, this.showFavourite);
            ImageView imageView2 = binding.ivOption;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivOption");
            ViewKtx.setVisibleIf(imageView2, this.showOption);
            imageView.setImageResource(item.isFavorite ? R.drawable.ic_favourite_fill : R.drawable.ic_favourite);
            binding.ivIcon.setImageResource(item.iconRes);
            // Each callback object receives the adapter, the item and the position of this bind; a
            // new set replaces the old one whenever the holder is rebound.
            ViewUtils.setOnClickWithCallback(imageView, new ListFavouriteClick(this, item, position));
            ViewUtils.setOnClickWithCallback(imageView2, new ListOptionClick(this, item, position));
            View view = listViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ViewUtils.setOnClickWithCallback(view, new ListItemClick(this, item, position));
            // Unlike the click handlers, the long-click handler also receives the row binding.
            listViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, binding, position));
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            DocumentInfo item2 = getItem(position);
            ItemDocumentGridBinding binding2 = gridViewHolder.binding;
            binding2.tvGridDocName.setText(item2.name);
            // Grid cells cut long names at the end with an ellipsis.
            binding2.tvGridDocName.setEllipsize(TextUtils.TruncateAt.END);
            binding2.ivGridFavourite.setImageResource(item2.isFavorite ? R.drawable.ic_favourite_fill : R.drawable.ic_favourite);
            ImageView imageView3 = binding2.ivGridFavourite;
            ViewKtx.setVisibleIf(imageView3, this.showFavourite);
            ImageView imageView4 = binding2.ivGridOption;
            Intrinsics.checkNotNullExpressionValue(imageView4, "ivGridOption");
            ViewKtx.setVisibleIf(imageView4, this.showOption);
            binding2.ivGridDocIcon.setImageResource(item2.iconRes);
            // Only the grid layout shows a preview image, taken from gridImageRes.
            binding2.ivGridPreview.setImageResource(item2.gridImageRes);
            ViewUtils.setOnClickWithCallback(imageView3, new GridFavouriteClick(this, item2, position));
            ViewUtils.setOnClickWithCallback(imageView4, new GridOptionClick(this, item2, position));
            View view2 = gridViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            ViewUtils.setOnClickWithCallback(view2, new GridItemClick(this, item2, position));
            gridViewHolder.itemView.setOnLongClickListener(new GridItemLongClick(this, item2, binding2, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // viewType here is the value getItemViewType produced, so it matches the adapter field at
        // the moment the holder is created.
        if (viewType == ViewType.VIEW_TYPE_LIST.getTypeInt()) {
            View listView = ViewUtils.inflateView(parent, R.layout.item_document_list);
            // Binds the freshly inflated view without a DataBindingComponent; the following check
            // throws at once if no binding results.
            ItemDocumentListBinding listBinding = (ItemDocumentListBinding) ViewDataBinding.bind(null, listView, R.layout.item_document_list);
            Intrinsics.checkNotNullExpressionValue(listBinding, "mBinding");
            holder = new ListViewHolder(listBinding);
        } else {
            View gridView = ViewUtils.inflateView(parent, R.layout.item_document_grid);
            ItemDocumentGridBinding gridBinding = (ItemDocumentGridBinding) ViewDataBinding.bind(null, gridView, R.layout.item_document_grid);
            Intrinsics.checkNotNullExpressionValue(gridBinding, "mBinding");
            holder = new GridViewHolder(gridBinding);
        }
        return holder;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation on the row so a recycled view does not carry it into its
        // next bind.
        holder.itemView.clearAnimation();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType.getTypeInt();
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {

        public final ItemDocumentGridBinding binding;

        public GridViewHolder(ItemDocumentGridBinding gridBinding) {
            super(gridBinding.getRoot());
            this.binding = gridBinding;
        }
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {

        public final ItemDocumentListBinding binding;

        public ListViewHolder(ItemDocumentListBinding listBinding) {
            super(listBinding.getRoot());
            this.binding = listBinding;
        }
    }


}
