/*
 * Static Android helpers that post a delayed task on the main thread, read a string resource from
 * a fragment with an empty fallback, ask the media scanner to index one file, and broadcast a
 * show_rate intent. scanMediaFile$default fills in omitted arguments from a bit mask before
 * calling scanMediaFile.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public final class MediaUtilsKt {
    public static final void runDelayedOnMain(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Runs after 300 ms on the main looper, whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(activity, 18), 300L);
    }

    public static final String getStringOrEmpty(Fragment fragment, int i) {
        String str;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment without a context, such as one that is not attached, returns the empty string
        // instead of throwing.
        Context requireContext = fragment.getContext();
        if (requireContext != null) {
            str = requireContext.getString(i);
        } else {
            str = null;
        }
        return str == null ? "" : str;
    }

    public static final void scanMediaFile(androidx.fragment.app.FragmentActivity activity, String str, boolean z, UnaryFunction callback) {
        Intrinsics.checkNotNullParameter(str, "path");
        // Passing null MIME types lets the scanner work out the type; completion goes to
        // FileScanListener along with the flag, activity and callback.
        MediaScannerConnection.scanFile(activity, new String[]{str}, (String[]) null, new FileScanListener(z, activity, callback));
    }

    public static final void sendShowRateBroadcast(androidx.fragment.app.FragmentActivity activity) {
        activity.sendBroadcast(new Intent("show_rate"));
    }

    public static void scanMediaFile$default(androidx.fragment.app.FragmentActivity activity, String str, UnaryFunction callback, int i) {
        boolean z;
        // Mask bit 2 sets the flag to true, otherwise it is false; bit 4 drops the callback. E.g.
        // mask 6 gives true and null, mask 0 gives false and the callback as passed.
        if ((i & 2) != 0) {
            z = true;
        } else {
            z = false;
        }
        if ((i & 4) != 0) {
            callback = null;
        }
        scanMediaFile(activity, str, z, callback);
    }
}
