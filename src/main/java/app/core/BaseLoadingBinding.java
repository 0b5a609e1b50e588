package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Binding of activity_main as its loading impl fills it: the fragments' frame inside the root
 * frame.
 */
public abstract class BaseLoadingBinding extends ActivityMainBinding {
    @NonNull
    public final FrameLayout rootLayout;

    protected BaseLoadingBinding(Object bindingComponent, View root, FrameLayout frameContainer, FrameLayout rootLayout) {
        super(bindingComponent, root, 0, frameContainer);
        this.rootLayout = rootLayout;
    }
}
