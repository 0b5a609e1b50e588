package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a wheel-like list picker: the list it scrolls.
 */
public abstract class FontPickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FontPickerBinding(Object bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
