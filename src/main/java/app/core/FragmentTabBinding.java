package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of one tab (fragment_tab): its title and the mark shown under the selected tab.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    public FragmentTabBinding(Object bindingComponent, View root, ImageView icon, TextView title) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }
}
