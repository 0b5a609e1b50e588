/*
 * Runs after a media scan of a newly created file: it broadcasts a "reload_create" intent carrying
 * the scanned path, a ".txt" extension and the popToMain flag, then passes the path to the
 * optional callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class FileScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$this_notifyNewFileCreate");
        Intent notifyReloadIntent = new Intent("reload_create");
        notifyReloadIntent.putExtra("path", path);
        notifyReloadIntent.putExtra("ext", ".txt");
        // The ext extra is always ".txt", whatever the scanned path ends with.
        notifyReloadIntent.putExtra("pop_to_main", this.popToMain);
        context.sendBroadcast(notifyReloadIntent);
        UnaryFunction callback = this.callback;
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(path, "newPath");
            // The callback's return value is unused; with a null callback this step is skipped,
            // but the broadcast has already gone out.
            Unit result = (Unit) callback.invoke(path);
        }
    }

    public final boolean popToMain;
    public final Activity activity;
    public final UnaryFunction callback;
    public FileScanListener(boolean popToMain, androidx.fragment.app.FragmentActivity activity, UnaryFunction callback) {
        this.popToMain = popToMain;
        this.activity = activity;
        this.callback = callback;
    }
}
