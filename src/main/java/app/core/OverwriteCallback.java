package app.core;

import java.io.File;

/**
 * Answer of the file-exists question before a download: yes downloads over the local file.
 */
public final class OverwriteCallback implements ResultCallback3<Boolean> {
    public final CloudFileFragment fragment;
    public final CloudFileItem item;
    public final Holder<File> target;

    public OverwriteCallback(CloudFileFragment fragment, CloudFileItem item, Holder<File> target) {
        this.fragment = fragment;
        this.item = item;
        this.target = target;
    }

    @Override
    public void onSuccess(Boolean confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            CloudFileFragment.openOrDownload(fragment, item, target.value, true);
        }
    }
}
