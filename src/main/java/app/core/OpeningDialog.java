package app.core;

import android.content.Context;

import com.office.word.editer.document.pdf.reader.R;

import kotlin.Unit;

/**
 * Shown while a drive file is fetched to be opened: the title, the file's name, and a close icon
 * that cancels the fetch.
 */
public final class OpeningDialog extends BaseDialog<DialogLoadingCloudBinding> {
    public final String title;
    public final String fileName;
    public final ResultCallback<?> cancelCallback;

    public OpeningDialog(Context context, String title, String fileName, ResultCallback<?> cancelCallback) {
        super(context, R.layout.dialog_loading_cloud);
        this.title = title;
        this.fileName = fileName;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void initViews() {
        setCancelable(false);
        DialogLoadingCloudBinding binding = this.binding;
        if (binding != null) {
            binding.tvLoadingTitle.setText(title);
            binding.tvLoadingFile.setText(fileName);
            ViewUtils.setOnClickWithCallback(binding.ivLoadingClose, view -> {
                cancelCallback.onResult(Boolean.TRUE);
                dismiss();
                return Unit.INSTANCE;
            });
        }
    }
}
