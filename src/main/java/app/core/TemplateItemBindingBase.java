package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of one template in the template list: its preview, its name and the mark that tells
 * whether an online template still has to be downloaded.
 */
public abstract class TemplateItemBindingBase extends ViewDataBinding {
    public final ImageView ivDownloadState;
    public final ImageView ivTemplatePreview;
    public final TextView tvTemplateName;

    public TemplateItemBindingBase(Object bindingComponent, View root, ImageView ivDownloadState,
            ImageView ivTemplatePreview, TextView tvTemplateName) {
        super(bindingComponent, root, 0);
        this.ivDownloadState = ivDownloadState;
        this.ivTemplatePreview = ivTemplatePreview;
        this.tvTemplateName = tvTemplateName;
    }
}
