package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of a screen whose click is handed on to another view: clickTarget. */
public abstract class ForwardingClickBinding extends ViewDataBinding {
    public final View clickTarget;

    public ForwardingClickBinding(Object bindingComponent, View root, int localFieldCount, View clickTarget) {
        super(bindingComponent, root, localFieldCount);
        this.clickTarget = clickTarget;
    }
}
