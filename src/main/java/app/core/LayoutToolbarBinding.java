package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the shared toolbar (layout_toolbar): back, title and action icon, and the search row
 * with its input and clear icon. The same views stand under LayoutToolbarBindingBase's names for the
 * screens that read them there.
 */
public abstract class LayoutToolbarBinding extends LayoutToolbarBindingBase {
    public final EditText searchInput;
    public final ImageView ivToolbarAction;
    public final ImageView ivToolbarBack;
    public final ImageView ivToolbarClear;
    public final LinearLayout lnToolbarSearch;
    public final TextView tvToolbarTitle;

    public LayoutToolbarBinding(Object bindingComponent, View root, EditText searchInput, ImageView ivToolbarAction,
            ImageView ivToolbarBack, ImageView ivToolbarClear, LinearLayout lnToolbarSearch, TextView tvToolbarTitle) {
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.ivToolbarAction = ivToolbarAction;
        this.ivToolbarBack = ivToolbarBack;
        this.ivToolbarClear = ivToolbarClear;
        this.lnToolbarSearch = lnToolbarSearch;
        this.tvToolbarTitle = tvToolbarTitle;
        // The same views under the names the screens that read an included top bar use.
        this.backView = ivToolbarBack;
        this.backButton = ivToolbarBack;
        this.titleView = tvToolbarTitle;
        this.iconView = ivToolbarAction;
        this.icon = ivToolbarAction;
        this.menuIcon = ivToolbarAction;
    }
}
