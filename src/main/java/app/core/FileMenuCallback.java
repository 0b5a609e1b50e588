package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The document list's answers to a row's option menu: delete moves the file to the trash, info
 * shows its details, the star toggles favourite, restore brings it back from the trash, share
 * hands it to another app and shortcut pins it to the home screen.
 */
public final class FileMenuCallback extends FileOptionDialog.FileOptionListener {
    public final DocumentListFragment fragment;
    public final int position;
    public final FileOptionDialog dialog;

    public FileMenuCallback(DocumentListFragment fragment, int position, FileOptionDialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onDelete(DocumentInfo fileItem) {
        fragment.getViewModel().moveToTrash(fileItem);
    }

    @Override
    public void onInfo(DocumentInfo fileItem) {
        Context context = fragment.getContext();
        if (context != null) {
            new FileInfoDialog(context, fileItem).show();
        }
    }

    @Override
    public void onFavourite(DocumentInfo fileItem) {
        fragment.toggleFavorite(fileItem, position);
    }

    @Override
    public void onRestore(DocumentInfo fileItem) {
        fragment.getViewModel().restoreFromTrash(fileItem.path);
    }

    @Override
    public void onShare(String path) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, new File(path).getName()));
    }

    @Override
    public void onShortcut(String path) {
        Context context = fragment.getContext();
        if (context != null) {
            DocumentShortcutHelper.createFileShortcut(context, new File(path));
        }
    }
}
