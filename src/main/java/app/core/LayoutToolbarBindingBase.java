package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of an included top bar (back arrow, title, an action icon and a menu icon), under
 * the field names its screens read. The layout's binding fills the fields after looking its views
 * up.
 */
public abstract class LayoutToolbarBindingBase extends ViewDataBinding {
    public View backView;
    public ImageView backButton;
    public TextView titleView;
    public ImageView iconView;
    public ImageView icon;
    public ImageView menuIcon;

    public LayoutToolbarBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
