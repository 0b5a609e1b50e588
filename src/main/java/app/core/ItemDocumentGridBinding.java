/*
 * Base binding of a document grid cell: the implementation maps the layout and hands its five
 * views in, and this class only keeps them as fields for the screen to read, with no observed
 * variables.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_document_grid that ItemDocumentGridBindingImpl binds: the views the screen reads.
 */
public abstract class ItemDocumentGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGridDocIcon;
    @NonNull
    public final ImageView ivGridFavourite;
    @NonNull
    public final ImageView ivGridOption;
    @NonNull
    public final ImageView ivGridPreview;
    @NonNull
    public final TextView tvGridDocName;

    protected ItemDocumentGridBinding(Object bindingComponent, View root, ImageView ivGridDocIcon, ImageView ivGridFavourite, ImageView ivGridOption, ImageView ivGridPreview, TextView tvGridDocName) {
        // 0 is the count of observed local fields, so no field change schedules a rebind.
        super(bindingComponent, root, 0);
        this.ivGridDocIcon = ivGridDocIcon;
        this.ivGridFavourite = ivGridFavourite;
        this.ivGridOption = ivGridOption;
        this.ivGridPreview = ivGridPreview;
        this.tvGridDocName = tvGridDocName;
    }
}
