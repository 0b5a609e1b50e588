/*
 * Base data binding for a list item that shows one title text view, passed in by a subclass.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TextItemBinding(Object obj, View view, TextView tv) {
        super(obj, view, 0);
        this.titleText = tv;
    }
}
