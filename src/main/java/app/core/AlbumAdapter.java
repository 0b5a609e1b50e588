/*
 * Binds a list of folder paths to album rows in a RecyclerView, each row showing a thumbnail, a
 * name and a subtitle. onCreateViewHolder inflates the item layout and wraps its data binding in
 * an AlbumViewHolder. The full onBindViewHolder fills that binding from the path at the given
 * position and attaches a click action. A click passes the path to the callback given to the
 * constructor, then asks for a partial rebind of that row with a payload, and the payload overload
 * answers that by leaving the row as it is.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.List;

public final class AlbumAdapter extends BaseListAdapter<String> {
    public final UnaryFunction<String, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only a bind without payloads redraws the row. A bind that carries payloads, such as the
        // one a click requests, changes nothing, so the thumbnail is not loaded again.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflateView(parent, R.layout.item_album);
        int classInit = ItemAlbumBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = BindingHelper.mapper;
        ItemAlbumBinding bind = (ItemAlbumBinding) ViewDataBinding.bind(null, view, R.layout.item_album);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return new AlbumViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String path = getItem(position);
        File item = new File(path);
        if (holder instanceof AlbumViewHolder) {
            View v = holder.itemView;
            // Stays true when the folder yields no matching files, either because listFiles
            // returned null (the path is not a readable directory) or because it returned an empty
            // array.
            boolean z = true;
            // The literal path "all" gets a fixed icon, a localized title and an empty subtitle,
            // and no folder is read for it.
            if (Intrinsics.areEqual(path, "all")) {
                ItemAlbumBinding vb = ((AlbumViewHolder) holder).binding;
                vb.imageView.setImageResource(R.drawable.ic_image_default);
                vb.titleView.setText(v.getContext().getString(R.string.all_image));
                vb.subtitleView.setText("");
            } else {
                File[] listFiles = item.listFiles(new ImageFileFilter());
                if (listFiles != null) {
                    if (listFiles.length != 0) {
                        z = false;
                    }
                }
                if (!z) {
                    Intrinsics.checkNotNullExpressionValue(listFiles, "childList");
                    // The first file in the listing becomes the thumbnail; listFiles gives no
                    // ordering guarantee, so which file that is depends on the file system.
                    File file = kotlin.collections.ArraysKt.first(listFiles);
                    if (file != null) {
                        RequestManager requestManager = Glide.with(v);
                        RequestBuilder<Drawable> request = requestManager.load(file);
                        request.placeholder(R.color.text_888).into(((AlbumViewHolder) holder).binding.imageView);
                    }
                } else {
                    // Cancels any Glide load left on this recycled view and blanks it, so an empty
                    // folder does not show an image from an earlier row.
                    Glide.with(v).clear(((AlbumViewHolder) holder).binding.imageView);
                    ((AlbumViewHolder) holder).binding.imageView.setImageDrawable(null);
                }
                ItemAlbumBinding binding = ((AlbumViewHolder) holder).binding;
                binding.titleView.setText(item.getName());
                File parentFile = item.getParentFile();
                // The subtitle is the parent directory's path, for example "/" for "/Pictures", or
                // it is cleared when the path has no parent, as with a bare "Pictures".
                binding.subtitleView.setText(parentFile != null ? parentFile.getPath() : null);
            }
            Intrinsics.checkNotNullExpressionValue(v, "onBindViewHolder$lambda$2");
            class ItemClickAction extends Lambda implements UnaryFunction {
                final int position;
                final String path;
                final AlbumAdapter adapter;

                @Override
                public final Object invoke(Object t) {
                    Intrinsics.checkNotNullParameter((View) t, "it");
                    this.adapter.onItemClick.invoke(path);
                    // The payload routes this rebind to the payload overload above, which skips
                    // the full redraw.
                    this.adapter.notifyItemChanged(position, "onlyFan");
                    return Unit.INSTANCE;
                }

                ItemClickAction(AlbumAdapter receiver, String path, int position) {
                    super(1);
                    this.adapter = receiver;
                    this.path = path;
                    this.position = position;
                }
            }

            ViewUtils.setOnClickWithCallback(v, new ItemClickAction(this, path, position));
        }
    }

    public AlbumAdapter(UnaryFunction<String, Unit> onItemClick) {
        super(null, 3);
        this.onItemClick = onItemClick;
    }

    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumViewHolder(ItemAlbumBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
