package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The portrait template row (item_template): the same views as the landscape one.
 */
public abstract class ItemTemplateBinding extends TemplateItemBindingBase {
    public ItemTemplateBinding(Object bindingComponent, View root, ImageView ivDownloadState,
            ImageView ivTemplatePreview, TextView tvTemplateName) {
        super(bindingComponent, root, ivDownloadState, ivTemplatePreview, tvTemplateName);
    }
}
