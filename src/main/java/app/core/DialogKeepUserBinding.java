package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of DialogKeepUserBindingImpl: the binding keeps no views of its own, so its subclass only maps and tags them.
 */
public abstract class DialogKeepUserBinding extends ViewDataBinding {
    protected DialogKeepUserBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
