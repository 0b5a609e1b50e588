package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_edit_number_format (and the other image-and-text item rows): an image view and
 * a text view, with no observable variables.
 */
public abstract class ItemEditNumberFormatBinding extends ViewDataBinding {
    public static final int initMarker = 0;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemEditNumberFormatBinding(Object bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
