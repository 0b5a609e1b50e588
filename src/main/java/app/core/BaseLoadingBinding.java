package app.core;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of activity_main as its loading impl fills it: the same views as ActivityMainBinding.
 */
public abstract class BaseLoadingBinding extends ActivityMainBinding {
    protected BaseLoadingBinding(Object bindingComponent, View root, FrameLayout frameContainer, FrameLayout rootLayout) {
        super(bindingComponent, root, frameContainer, rootLayout);
    }
}
