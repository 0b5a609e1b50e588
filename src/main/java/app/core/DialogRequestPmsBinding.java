/*
 * Abstract data-binding base whose constructor reorders its arguments for ViewDataBinding and
 * registers no observable local fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRequestPmsBinding extends ViewDataBinding {
    public DialogRequestPmsBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
