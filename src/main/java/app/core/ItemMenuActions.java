/*
 * Carries out the actions chosen in a file's option dialog for the item at a given list position
 * in the search fragment. Shortcut and info use the dialog's context, while delete uses the
 * context passed in. Password and share open new fragments through the search fragment. Favourite
 * toggles the item through the view model and refreshes only that row once the result arrives.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import java.io.File;

public final class ItemMenuActions extends FileOptionDialog.FileOptionListener {
    public final DocumentSearchFragment fragment;
    public final int position;
    public final FileOptionDialog host;
    public final Context context;

    public ItemMenuActions(DocumentSearchFragment fragment, int position, FileOptionDialog host, Context context) {
        this.fragment = fragment;
        this.position = position;
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onShortcut(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Context ctx = this.host.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        DocumentShortcutHelper.createFileShortcut(ctx, new File(path));
    }

    @Override
    public final void onDelete(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context ctx = this.context;
        Intrinsics.checkNotNullExpressionValue(ctx, "it");
        // Deletion waits for confirmation; RenameCallback receives the fragment, the item and the
        // dialog so the confirmed action can reach them.
        new ConfirmDialog(ctx, true, new RenameCallback(this.fragment, item, this.host)).show();
    }

    @Override
    public final void onFavourite(DocumentInfo item) {
        int i;
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentSearchFragment searchFragment = this.fragment;
        LiveData data = searchFragment.getViewModel().changeFavorite(item);
        // Observing with the fragment as lifecycle owner stops updates once it is destroyed. The
        // stored position decides which row is refreshed, so it must still match the item when the
        // result arrives.
        data.observe(searchFragment, new ObserverWrapper(new FavoriteObserver(searchFragment, this.position)));
    }

    @Override
    public final void onInfo(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context ctx = this.host.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        new FileInfoDialog(ctx, item).show();
    }

    @Override
    public final void onPassword(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String path = item.path;
        // Only PDF paths open the password screen; for other file types this does nothing.
        if (FileTypeUtil.isPdfFile(path)) {
            int i = PdfPasswordSetFragment.MODE_DEFAULT;
            Bundle newBundle = Util.newBundle("keyPath", path);
            PdfPasswordSetFragment instance = new PdfPasswordSetFragment();
            instance.setArguments(newBundle);
            instance.instanceRef = null;
            this.fragment.addFragment(instance);
        }
    }

    @Override
    public final void onShare(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        SharedFileInfo shareFileFragment = SharedFileInfo.Factory.newInstance(path);
        this.fragment.addFragment(shareFileFragment);
    }
}
