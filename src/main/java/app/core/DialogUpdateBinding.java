package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_update: the message and the button that updates or dismisses.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvUpdateNow;

    protected DialogUpdateBinding(Object bindingComponent, View root, TextView tvSubTitle, TextView tvUpdateNow) {
        super(bindingComponent, root, 0);
        this.tvSubTitle = tvSubTitle;
        this.tvUpdateNow = tvUpdateNow;
    }
}
