/*
 * Handles the result from the confirm dialog shown before opening a cloud file. On failure it
 * posts a DispatchTask with code 17 for the fragment onto the main looper. On success it opens the
 * stored path in DocumentEditorActivity, tagged with the source in_app_cloud.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fendatec.editor.activity.DocumentEditorActivity;

import java.io.File;

public final class OpenFileCallback implements ResultCallback3 {
    public final CloudFileFragment fragment;
    public final String filePath;

    public OpenFileCallback(CloudFileFragment cloudFileFragment, String filePath) {
        this.fragment = cloudFileFragment;
        this.filePath = filePath;
    }

    @Override
    public final void onFailure(Object obj) {
        ((Boolean) obj).booleanValue();
        int i = CloudFileFragment.DEFAULT_INDEX;
        new Handler(Looper.getMainLooper()).post(new DispatchTask(fragment, 17));
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Boolean) obj).booleanValue();
        File file = new File(filePath);
        int i = CloudFileFragment.DEFAULT_INDEX;
        Context fragmentContext = fragment.getContext();
        // A detached fragment has no context, and then nothing is opened.
        if (fragmentContext != null) {
            DocumentEditorActivity.ActivityLauncher.openDocument(fragmentContext, file, 3, "in_app_cloud");
        }
    }
}
