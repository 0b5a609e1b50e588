package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main: the frame the screens' fragments go into, inside the root frame.
 */
public abstract class ActivityMainBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout rootLayout;

    protected ActivityMainBindingBase(Object bindingComponent, View root, FrameLayout frameContainer, FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }
}
