package app.core;

import android.content.Context;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The progress of a template download: the title, the template's name and the progress bar.
 */
public final class DownloadProgressDialog extends BaseDialog<DialogDownloadingCloudBinding> {
    public final String title;
    public final String name;

    public DownloadProgressDialog(Context context, String title, String name) {
        super(context, R.layout.dialog_downloading_cloud);
        this.title = title;
        this.name = name;
    }

    @Override
    public final void initViews() {
        setCancelable(false);
        DialogDownloadingCloudBinding binding = this.binding;
        if (binding != null) {
            binding.tvProgressTitle.setText(title + " " + name);
            binding.progressBar.setProgress(0);
            ViewUtils.hide(binding.ivProgressClose);
        }
    }

    /** Shows the share done so far, from 0 to 1. */
    public final void setProgress(float percent) {
        DialogDownloadingCloudBinding binding = this.binding;
        if (binding != null) {
            binding.progressBar.setProgress((int) (percent * 100));
        }
    }
}
