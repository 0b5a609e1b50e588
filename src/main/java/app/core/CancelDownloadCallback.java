package app.core;

import java.io.File;

/**
 * Cancel of the download dialog: stops the transfer and drops the partly written file.
 */
public final class CancelDownloadCallback implements ResultCallback {
    public final CloudFileFragment fragment;
    public final File file;

    public CancelDownloadCallback(CloudFileFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onResult(Object result) {
        fragment.hasLoaded = true;
        fragment.getViewModel().cancelUploadDownloadFile(fragment.requireContext(), file.getPath());
    }
}
