package app.core;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of activity_main as the activities that host fragments see it (MainActivity,
 * DocumentEditorActivity): the container they add their fragments to, in the root frame.
 */
public abstract class ActivityMainBinding extends ActivityMainBindingBase {
    protected ActivityMainBinding(Object bindingComponent, View root, FrameLayout frameContainer, FrameLayout rootLayout) {
        super(bindingComponent, root, frameContainer, rootLayout);
    }
}
