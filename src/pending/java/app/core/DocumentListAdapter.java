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

/**
 * Shows documents as either a list or a grid, and a single viewType applies to every row.
 */
public final class DocumentListAdapter extends BaseListAdapter2<DocumentInfo> {

    /**
     * Changing viewType alone does not recreate existing holders. The list must be rebound so
     * onCreateViewHolder sees the new type.
     */
    public ViewType viewType;
    public final ItemListener2<DocumentInfo> listener;
    public boolean showFavourite;
    /**
     * showOption is always true. showFavourite can be changed and takes effect on the next bind.
     */
    public final boolean showOption;

    public DocumentListAdapter(ItemListener2<DocumentInfo> listener) {
        super(new DocumentDiffCallback());
        this.listener = listener;
        this.viewType = ViewType.VIEW_TYPE_LIST;
        this.showOption = true;
        this.showFavourite = true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Any non-empty payload, whatever it contains, only refreshes the favourite icon. An empty
        // payload falls through to the full bind.
        if (!payloads.isEmpty()) {
            DocumentInfo documentInfo = getItem(position);
            if (holder instanceof ListViewHolder) {
                if (documentInfo.isFavourite) {
                    ((ListViewHolder) holder).binding.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
                    return;
                } else {
                    ((ListViewHolder) holder).binding.ivFavourite.setImageResource(R.drawable.ic_favourite);
                    return;
                }
            } else if (holder instanceof GridViewHolder) {
                if (documentInfo.isFavourite) {
                    ((GridViewHolder) holder).binding.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
                    return;
                } else {
                    ((GridViewHolder) holder).binding.ivFavourite.setImageResource(R.drawable.ic_favourite);
                    return;
                }
            } else {
                // Holders of any other type ignore partial updates.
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
            String formatDate = ShareUtils.formatDate(item.modifiedTime);
            binding.tvDate.setText(formatDate);
            String formatFileSize = ShareUtils.formatFileSize(item.size, 1024);
            binding.tvSize.setText(formatFileSize);
            ImageView imageView = binding.ivFavourite;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivFavourite");
            ViewUtils.setVisible(imageView, this.showFavourite);
            ImageView imageView2 = binding.ivOption;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivOption");
            ViewUtils.setVisible(imageView2, this.showOption);
            // The icon is set on every bind so a recycled row never keeps the previous item's
            // favourite state.
            imageView.setImageResource(item.isFavourite ? R.drawable.ic_favourite_fill : R.drawable.ic_favourite);
            binding.ivIcon.setImageResource(item.iconRes);
            // Click handlers capture item and position at bind time. If rows move without a
            // rebind, that position can be stale.
            ViewUtils.setOnClick(imageView, new ListFavouriteClick(this, item, position));
            ViewUtils.setOnClick(imageView2, new ListOptionClick(this, item, position));
            View view = listViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ViewUtils.setOnClick(view, new ListItemClick(this, item, position));
            listViewHolder.itemView.setOnLongClickListener(new ListItemLongClick(this, item, binding, position));
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            DocumentInfo item2 = getItem(position);
            ItemDocumentGridBinding binding2 = gridViewHolder.binding;
            binding2.tvName.setText(item2.name);
            // Grid names are cut with an ellipsis at the end.
            binding2.tvName.setEllipsize(TextUtils.TruncateAt.END);
            binding2.ivFavourite.setImageResource(item2.isFavourite ? R.drawable.ic_favourite_fill : R.drawable.ic_favourite);
            ImageView imageView3 = binding2.ivFavourite;
            ViewUtils.setVisible(imageView3, this.showFavourite);
            ImageView imageView4 = binding2.ivGridOption;
            Intrinsics.checkNotNullExpressionValue(imageView4, "ivGridOption");
            ViewUtils.setVisible(imageView4, this.showOption);
            binding2.ivIcon.setImageResource(item2.iconRes);
            binding2.ivGridImage.setImageResource(item2.gridImageRes);
            ViewUtils.setOnClick(imageView3, new GridFavouriteClick(this, item2, position));
            ViewUtils.setOnClick(imageView4, new GridOptionClick(this, item2, position));
            View view2 = gridViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            ViewUtils.setOnClick(view2, new GridItemClick(this, item2, position));
            gridViewHolder.itemView.setOnLongClickListener(new GridItemLongClick(this, item2, binding2, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Any viewType other than the list type gets a grid holder.
        if (viewType == ViewType.VIEW_TYPE_LIST.getTypeInt()) {
            View listView = ViewUtils.inflate(R.layout.item_document_list, parent);
            int i = ItemDocumentListBinding.initMarker;
            DataBinderMapperImpl dataBinderMapperImpl = BindingHelper.mapper;
            ItemDocumentListBinding listBinding = (ItemDocumentListBinding) ViewDataBinding.bind(null, listView, R.layout.item_document_list);
            Intrinsics.checkNotNullExpressionValue(listBinding, "mBinding");
            holder = new ListViewHolder(listBinding);
        } else {
            View gridView = ViewUtils.inflate(R.layout.item_document_grid, parent);
            int i2 = ItemDocumentGridBinding.initMarker;
            DataBinderMapperImpl dataBinderMapperImpl2 = BindingHelper.mapper;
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
        // Stops leftover animations before the view is reused.
        holder.itemView.clearAnimation();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the same type for every position, taken from the current viewType.
        return this.viewType.getTypeInt();
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {

        public final ItemDocumentGridBinding binding;

        public GridViewHolder(ItemDocumentGridBinding gridBinding) {
            super(gridBinding.a_10);
            this.binding = gridBinding;
        }
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {

        public final ItemDocumentListBinding binding;

        public ListViewHolder(ItemDocumentListBinding listBinding) {
            super(listBinding.a_10);
            this.binding = listBinding;
        }
    }


}
