package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_scanner_preview that ItemScannerPreviewBindingImpl binds: the views the screen reads.
 */
public abstract class ItemScannerPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemPreview;

    protected ItemScannerPreviewBinding(Object bindingComponent, View root, ImageView ivItemPreview) {
        super(bindingComponent, root, 0);
        this.ivItemPreview = ivItemPreview;
    }
}
