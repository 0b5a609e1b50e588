package app.core;

import java.util.List;

/**
 * Takes the files uploaded from the upload screen into the listing of the drive screen.
 */
public final class UploadResultListener implements ResultListener<List<CloudFileItem>> {
    public final CloudFileFragment fragment;

    public UploadResultListener(CloudFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<CloudFileItem> result) {
        if (result != null) {
            fragment.getViewModel().addNewUploadFile(result);
        }
    }
}
