/*
 * Abstract data-binding class for a share-app item layout, holding its ImageView and TextView as
 * final fields assigned only by the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareAppBinding extends ViewDataBinding {
    public ItemShareAppBinding(
            Object _bindingComponent,
            View _root,
            ImageView imageView,
            TextView textView) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public static final int DEFAULT_FLAGS = 0;
}
