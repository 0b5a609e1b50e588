package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a transfer progress dialog: its title, the progress bar and the cancel icon.
 */
public abstract class DialogDownloadingCloudBinding extends ViewDataBinding {
    public final TextView tvProgressTitle;
    public final ProgressBar progressBar;
    public final ImageView ivProgressClose;

    public DialogDownloadingCloudBinding(Object bindingComponent, View root, TextView tvProgressTitle, ProgressBar progressBar,
            ImageView ivProgressClose) {
        super(bindingComponent, root, 0);
        this.tvProgressTitle = tvProgressTitle;
        this.progressBar = progressBar;
        this.ivProgressClose = ivProgressClose;
    }
}
