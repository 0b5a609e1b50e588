/*
 * Data-binding class that keeps references to a search row's icon, title, summary text and
 * editable search field.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchRowBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView titleView;

    public SearchRowBinding(Object obj, View view, ImageView imageView, TextView textView, EditText editText, TextView textView2) {
        // The 0 is ViewDataBinding's local field count, so the binding watches no observable
        // fields.
        super(obj, view, 0);
        // The constructor's argument order differs from the field order: the first TextView
        // becomes titleView and the second becomes summaryView.
        this.iconView = imageView;
        this.titleView = textView;
        this.searchField = editText;
        this.summaryView = textView2;
    }


}
