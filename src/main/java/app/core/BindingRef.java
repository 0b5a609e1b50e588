/*
 * Weak reference to a ViewDataBinding, constructed empty with a null referent.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public final class BindingRef<T> extends WeakReference<ViewDataBinding> {
    protected BindingRef() {
        super(null);
    }
}
