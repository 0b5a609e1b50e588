/*
 * Holds the three views of the loading-cloud dialog that a subclass looks up and passes in, so
 * code can reach them as final fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_loading_cloud that DialogLoadingCloudBindingImpl binds: the loading title, file name and close button.
 */
public abstract class DialogLoadingCloudBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoadingClose;
    @NonNull
    public final TextView tvLoadingFile;
    @NonNull
    public final TextView tvLoadingTitle;

    protected DialogLoadingCloudBinding(Object bindingComponent, View root, ImageView ivLoadingClose, TextView tvLoadingFile, TextView tvLoadingTitle) {
        // The 0 tells the base class there are no observed fields, since no variables feed these
        // views.
        super(bindingComponent, root, 0);
        this.ivLoadingClose = ivLoadingClose;
        this.tvLoadingFile = tvLoadingFile;
        this.tvLoadingTitle = tvLoadingTitle;
    }
}
