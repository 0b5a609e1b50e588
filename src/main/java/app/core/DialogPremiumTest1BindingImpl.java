package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_premium_test_1 as the layout table makes it: the views PremiumTestDialog reads
 * through DialogPremiumTest1Binding.
 */
public final class DialogPremiumTest1BindingImpl extends DialogPremiumTest1Binding {
    public DialogPremiumTest1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
