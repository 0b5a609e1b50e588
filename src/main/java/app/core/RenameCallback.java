package app.core;

import android.content.Context;


import kotlin.Unit;

/**
 * Answer of a file dialog. Built for a cloud file, the rename dialog's new name renames it on its
 * drive. Built for a search result, the confirmed delete removes the document and closes the
 * row's menu.
 */
public final class RenameCallback implements ResultCallback3 {
    public final CloudFileFragment cloudFragment;
    public final CloudFileItem cloudItem;
    public final DocumentSearchFragment searchFragment;
    public final DocumentInfo document;
    public final FileOptionDialog menu;

    public RenameCallback(CloudFileFragment fragment, CloudFileItem item) {
        this.cloudFragment = fragment;
        this.cloudItem = item;
        this.searchFragment = null;
        this.document = null;
        this.menu = null;
    }

    public RenameCallback(DocumentSearchFragment fragment, DocumentInfo document, FileOptionDialog menu) {
        this.cloudFragment = null;
        this.cloudItem = null;
        this.searchFragment = fragment;
        this.document = document;
        this.menu = menu;
    }

    @Override
    public void onSuccess(Object result) {
        if (cloudFragment != null) {
            String name = (String) result;
            Context context = cloudFragment.getContext();
            if (context != null && name != null && !name.isEmpty() && cloudFragment.storageProvider != null) {
                cloudFragment.getViewModel().renameFile(context, cloudFragment.storageProvider, cloudItem, name);
            }
            return;
        }
        Context context = searchFragment.getContext();
        if (!Boolean.TRUE.equals(result) || context == null) {
            return;
        }
        searchFragment.getViewModel().deleteFile(context, document, () -> {
            if (menu != null) {
                menu.dismiss();
            }
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }
}
