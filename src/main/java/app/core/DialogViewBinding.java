/*
 * Abstract data-binding base for a dialog with an icon, a title, content text and positive and
 * negative text views. Subclasses pass in views they have already resolved, and the constructor
 * keeps each view in a non-null final field.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView negativeView;
    @NonNull
    public final TextView positiveView;
    @NonNull
    public final TextView titleView;
    
    public DialogViewBinding(final View view, final ImageView iconView, final TextView titleView, final TextView contentView, final TextView positiveView, final TextView negativeView, final Object bindingComponent) {
        // The superclass takes the binding component first and the root view second, the reverse
        // of this constructor's order, and it is given zero observed fields.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.contentView = contentView;
        this.positiveView = positiveView;
        this.negativeView = negativeView;
        this.iconView = iconView;
    }
}
