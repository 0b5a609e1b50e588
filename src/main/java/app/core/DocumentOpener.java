package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a saved document to another app: an intent of the given action with the file's content
 * uri and MIME type, through the chooser.
 */
public final class DocumentOpener {
    private DocumentOpener() {
    }

    public static void openDocument(String path, String action, String mimeType) {
        Context context = AppContextHolder.INSTANCE.appContext;
        if (context == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(action);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
