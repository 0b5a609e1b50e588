/*
 * Holds the one ImageView of an item_edit_shape row, set once by a subclass; the binding tracks no
 * observable fields.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemEditShapeBinding extends androidx.databinding.ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    @NonNull
    public final android.widget.ImageView imageView;

    public ItemEditShapeBinding(Object bindingComponent, View root, android.widget.ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
