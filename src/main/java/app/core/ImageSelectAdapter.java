/*
 * Shows a list of image paths as thumbnails with selection icons in a RecyclerView and reports
 * taps to a callback. Each row's selection icon reflects whether its path is in the static
 * GalleryFragment.selectedImages collection. A full bind loads the thumbnail with Glide and
 * attaches a click handler, while a bind carrying a payload only refreshes the icon. A tap invokes
 * the callback and then notifies a change with a payload, so the row is redrawn through the
 * cheaper path.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.office.word.editer.document.pdf.reader.R;

import java.util.List;

public final class ImageSelectAdapter extends BaseListAdapter<String> {
    /**
     * Receives the tapped path. It runs before the row is notified, so any change it makes to the
     * selection collection shows up in the refreshed icon.
     */
    public final UnaryFunction<String, Unit> onItemClick;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding binding;

        public ImageViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ImageSelectAdapter(UnaryFunction<String, Unit> onItemClick) {
        super(null, 3);
        this.onItemClick = onItemClick;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> payloads) {
        final String item = getItem(i);

        // Holders of any other type are left untouched by both bind methods.
        if (holder instanceof ImageViewHolder) {
            if (GalleryFragment.selectedImages.contains(item)) {
                ((ImageViewHolder) holder).binding.icon.setImageResource(R.drawable.ic_select_fill);
            } else {
                ((ImageViewHolder) holder).binding.icon.setImageResource(R.drawable.ic_select);
            }

            // An empty payload list means a full rebind, so the thumbnail and click handler are
            // set up too. With a payload, only the icon set above changes.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, i);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = ViewUtils.inflateView(viewGroup, R.layout.item_image);
        // Reading these static fields makes sure the binding classes are initialized.
        int sdkInt = ItemImageBinding.unusedIndex;
        DataBinderMapperImpl mapper = BindingHelper.mapper;
        ItemImageBinding bind = (ItemImageBinding) ViewDataBinding.bind(null, inflateView, R.layout.item_image);
        return new ImageViewHolder(bind);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final String item = getItem(position);
        if (holder instanceof ImageViewHolder) {
            final View itemView = holder.itemView;
            RequestManager requestManager = Glide.with(itemView);
            RequestOptions options = new RequestOptions();
            // Default options are replaced under the manager's lock, because the manager returned
            // by Glide.with can be shared by other views.
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(options);
            }
            requestManager
                    .load(item)
                    .override(150, 150)
                    .placeholder(R.color.text_888)
                    .into(((ImageViewHolder) holder).binding.actionIcon);
            final class ItemClickHandler extends Lambda implements UnaryFunction {
                public ItemClickHandler() {
                    super(1);
                }

                @Override 
                public final Object invoke(Object obj) {
                    ImageSelectAdapter.this.onItemClick.invoke(item);
                    // The payload text matters only in being non-empty, which routes the rebind
                    // through the icon-only path.
                    ImageSelectAdapter.this.notifyItemChanged(position, "hehe");
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClickWithCallback(itemView, new ItemClickHandler());
        }
    }
}
