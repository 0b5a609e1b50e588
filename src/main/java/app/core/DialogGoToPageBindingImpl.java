package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_go_to_page as the layout table makes it: the title, the number input, the close and confirm buttons, read through DialogGoToPageBinding.
 */
public final class DialogGoToPageBindingImpl extends DialogGoToPageBinding {
    public DialogGoToPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
