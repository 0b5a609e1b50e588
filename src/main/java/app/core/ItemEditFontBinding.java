/*
 * Abstract data-binding class for a layout with one ImageView and one TextView, exposed as final
 * fields set once in the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditFontBinding extends ViewDataBinding {
    public ItemEditFontBinding(
            Object _bindingComponent,
            View _root,
            ImageView imageView,
            TextView textView) {
        // The zero is the ViewDataBinding local field count, so no observable fields are tracked.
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
