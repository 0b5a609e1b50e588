package app.core;

import com.fendatec.wordoffice.viewmodel.UpdateFileCallback;

import java.util.List;

/** Adapts the result of a one-file upload to the update callback: the uploaded item, or the error. */
public final class UpdateFileResultCallback implements CloudResultCallback<List<CloudFileItem>> {
    public final UpdateFileCallback callback;

    public UpdateFileResultCallback(UpdateFileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<CloudFileItem> items) {
        this.callback.onSuccess(items.isEmpty() ? null : items.get(0));
    }

    @Override
    public void onError(String message) {
        this.callback.onError(message);
    }
}
