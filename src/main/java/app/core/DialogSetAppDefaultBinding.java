/*
 * Stores the title and mark-now button that a subclass passes in as public final fields; the 0
 * given to ViewDataBinding means no observable fields are tracked.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_set_app_default that DialogSetAppDefaultBindingImpl binds: the title and the mark-now button.
 */
public abstract class DialogSetAppDefaultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnMarkNow;
    @NonNull
    public final TextView tvTitle;

    protected DialogSetAppDefaultBinding(View root, TextView btnMarkNow, TextView tvTitle, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.btnMarkNow = btnMarkNow;
        this.tvTitle = tvTitle;
    }
}
