package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_edit_color that ItemEditColorBindingImpl binds: the colour swatch and its check mark.
 */
public abstract class ItemEditColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemCheck;
    @NonNull
    public final ImageView itemColor;

    protected ItemEditColorBinding(Object bindingComponent, View root, ImageView itemCheck, ImageView itemColor) {
        super(bindingComponent, root, 0);
        this.itemCheck = itemCheck;
        this.itemColor = itemColor;
    }
}
