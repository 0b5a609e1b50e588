package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of DialogOnetimeFullBindingImpl: the binding keeps no views of its own, so its subclass only maps and tags them.
 */
public abstract class DialogOnetimeFullBinding extends ViewDataBinding {
    protected DialogOnetimeFullBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
