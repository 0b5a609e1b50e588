/*
 * RecyclerView adapter that shows one row per image folder: a thumbnail, the folder name and its
 * image count. Each bound row gets a ClickListener built with this adapter and its folder, and
 * onFolderSelected is kept here for that use. getItemCount and onBindViewHolder both read the
 * folders list.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.model.Image;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;

public final class FolderAdapter extends BaseImageAdapter {

    public final UnaryFunction<FolderItem, Unit> onFolderSelected;

    /**
     * A raw list: onBindViewHolder casts every element to FolderItem, so any other type fails at
     * bind time.
     */
    public final ArrayList folders;

    public FolderAdapter(Context context, ImageLoader imageLoader, UnaryFunction<FolderItem, Unit> onFolderSelected) {
        super(context, imageLoader);
        this.onFolderSelected = onFolderSelected;
        this.folders = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View layout = this.inflater.inflate(R.layout.ef_imagepicker_item_folder, parent, false);
        Intrinsics.checkNotNullExpressionValue(layout, "layout");
        return new FolderViewHolder(layout);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        Intrinsics.checkNotNullParameter(folderViewHolder, "holder");
        // On a null result the row is left as it was, and a recycled holder keeps the text and
        // listener from its previous folder.
        FolderItem folder = (FolderItem) CollectionsKt2.getOrNull(position, this.folders);
        if (folder != null) {
            ArrayList images = folder.images;
            // The thumbnail is the folder's first image, loaded in FOLDER mode into the holder's
            // image view.
            this.imageLoader.load((Image) CollectionsKt2.firstOrNull(images), folderViewHolder.image, PickerMode.FOLDER);
            folderViewHolder.nameView.setText(folder.name);
            folderViewHolder.countView.setText(String.valueOf(images.size()));
            // Set on every bind so that a recycled row points at its current folder.
            folderViewHolder.itemView.setOnClickListener(new ClickListener(1, this, folder));
        }
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final TextView nameView;

        public final TextView countView;

        /**
         * Views are looked up once per holder; the checks throw if the layout lacks any of the
         * three ids.
         */
        public FolderViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.image");
            this.image = imageView;
            TextView nameTextView = (TextView) view.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(nameTextView, "itemView.tv_name");
            this.nameView = nameTextView;
            TextView countTextView = (TextView) view.findViewById(R.id.tv_number);
            Intrinsics.checkNotNullExpressionValue(countTextView, "itemView.tv_number");
            this.countView = countTextView;
        }
    }
}
