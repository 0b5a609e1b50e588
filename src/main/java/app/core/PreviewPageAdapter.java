/*
 * Fills a RecyclerView with page bitmaps. onCreateViewHolder inflates the item_scanner_preview row
 * and wraps its data binding in a PageViewHolder. onBindViewHolder then puts the bitmap at the
 * row's position into that holder's image view.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Rows of the merge / split preview: one rendered page bitmap per row.
 */
public final class PreviewPageAdapter extends BaseListAdapter<Bitmap> {

    public PreviewPageAdapter() {
        super(null, 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The Kotlin Intrinsics check throws at once if a null holder arrives, so the row is never
        // bound with a null holder.
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left untouched, because only PageViewHolder carries the
        // image binding.
        if (holder instanceof PreviewPageAdapter.PageViewHolder) {
            ((PreviewPageAdapter.PageViewHolder) holder).binding.ivItemPreview.setImageBitmap(getItem(i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewUtils.INSTANCE.inflateView(parent, R.layout.item_scanner_preview);
        // Binds the already inflated view without a binding component. The cast holds only while
        // this layout's generated binding is ItemScannerPreviewBindingImpl.
        ItemScannerPreviewBindingImpl binding = (ItemScannerPreviewBindingImpl) ViewDataBinding.bind(null, inflateView, R.layout.item_scanner_preview);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return new PreviewPageAdapter.PageViewHolder(binding);
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind reaches the image view directly instead of looking it up again.
         */
        public final ItemScannerPreviewBindingImpl binding;

        public PageViewHolder(ItemScannerPreviewBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
