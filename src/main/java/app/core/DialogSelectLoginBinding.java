package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the sign-in choice shown over an empty account list (dialog_select_login): the
 * whole block and its two drive options.
 */
public abstract class DialogSelectLoginBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;

    public DialogSelectLoginBinding(Object bindingComponent, View root, LinearLayout rootLayout, LinearLayout firstOption,
            LinearLayout secondOption) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
