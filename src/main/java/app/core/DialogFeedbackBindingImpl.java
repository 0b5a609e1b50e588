package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_feedback as the layout table makes it: the reasons to pick from and the send button, read through DialogFeedbackBinding.
 */
public final class DialogFeedbackBindingImpl extends DialogFeedbackBinding {
    public DialogFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
