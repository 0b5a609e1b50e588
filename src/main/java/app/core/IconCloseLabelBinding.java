/*
 * Data binding base for a layout with an icon, a close button and a label, exposing the three
 * views as non-null fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconCloseLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    public IconCloseLabelBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        // Zero local fields means this binding observes no bindable variables.
        super(obj, view, 0);
        // Arguments arrive as icon, close, then label, so swapping the two ImageViews would wire
        // the wrong views.
        this.iconView = imageView;
        this.closeView = imageView2;
        this.labelView = textView;
    }
}
