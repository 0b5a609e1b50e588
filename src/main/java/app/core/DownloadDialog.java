/*
 * Builds a drive-download dialog from the shared cloud-download layout that back and outside taps
 * cannot close; initViews resets the bar to zero and makes the close icon report true to the
 * callback, then dismiss.
 */
package app.core;

import android.content.Context;

import com.office.word.editer.document.pdf.reader.R;

import kotlin.Unit;

/**
 * Shows the progress of a drive download; its close icon cancels the download.
 */
public final class DownloadDialog extends BaseDialog<DialogDownloadingCloudBinding> {
    public final ResultCallback<?> cancelCallback;

    public DownloadDialog(Context context, ResultCallback<?> cancelCallback) {
        super(context, R.layout.dialog_downloading_cloud);
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void initViews() {
        setCancelable(false);
        DialogDownloadingCloudBinding binding = this.binding;
        // When binding is null, the bar is not reset and the close icon gets no handler.
        if (binding != null) {
            binding.progressBar.setProgress(0);
            ViewUtils.setOnClickWithCallback(binding.ivProgressClose, view -> {
                cancelCallback.onResult(Boolean.TRUE);
                dismiss();
                return Unit.INSTANCE;
            });
        }
    }
}
