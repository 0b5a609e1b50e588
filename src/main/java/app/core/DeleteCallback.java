package app.core;

/**
 * Answer of the delete confirmation of a drive file: yes deletes it from its drive.
 */
public final class DeleteCallback implements ResultCallback3<Boolean> {
    public final CloudFileFragment fragment;
    public final CloudFileItem item;

    public DeleteCallback(CloudFileFragment fragment, CloudFileItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onSuccess(Boolean confirmed) {
        if (!Boolean.TRUE.equals(confirmed)) {
            return;
        }
        fragment.showLoading();
        fragment.getViewModel().deleteFile(fragment.getAppContext(), CloudProviderFactory.forType(fragment.driveType), item);
    }
}
