/*
 * Keeps the formulas tab's ImageView and RecyclerView as public final fields, set once from
 * constructor arguments that a subclass resolves. The root goes to ViewDataBinding with no
 * observable local fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_read_tab_formulas: the formula list and its icon.
 */
public abstract class LayoutReadTabFormulasBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutReadTabFormulasBinding(Object bindingComponent, View root,
            ImageView iconView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }
}
