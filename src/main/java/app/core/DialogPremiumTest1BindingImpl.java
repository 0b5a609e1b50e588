package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_premium_test_1 as the layout table makes it: the views PremiumTestDialog reads
 * through PremiumTestDialogBinding.
 */
public final class DialogPremiumTest1BindingImpl extends PremiumTestDialogBinding {
    public DialogPremiumTest1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
