/*
 * A Runnable bound to a StorageFragment, with flag choosing what it does. Flag 0 finishes setup:
 * it hides the loading view and points the fragment at the app's external files folder, or at the
 * shared storage root when there is no context or no such folder. It then marks the fragment as at
 * root, asks the view model for root storage and records that permission was requested. Any other
 * flag reloads the fragment's content.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Environment;
import android.widget.LinearLayout;

import java.io.File;

public final class StorageInitTask implements Runnable {
    public final int flag;
    public final StorageFragment owner;

    @Override
    public void run() {
        switch (flag) {
            case 0:
                int initialState = StorageFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentStorageBinding binding = owner.binding;
                LinearLayout it = binding != null ? binding.loadingLayout : null;
                if (it != null) {
                    ViewUtils.hide(it);
                }
                Context mContext = owner.getContext();
                File filesDir;
                String it2 = (mContext == null || (filesDir = mContext.getExternalFilesDir((String) null)) == null) ? null : filesDir.getPath();
                if (it2 == null) {
                    // Fall back to the shared external storage root
                    it2 = Environment.getExternalStorageDirectory().getPath();
                }
                owner.setCurrentFolder(new File(it2));
                owner.setAtRoot(true);
                Context context = owner.getContext();
                if (context != null) {
                    owner.getMyDocumentViewModel().getRootStorage(context);
                }
                owner.setPermissionRequested(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                try {
                    owner.loadContent();
                } catch (Exception e) {
                    // An Exception from loadContent is printed and dropped, so it does not escape
                    // run.
                    e.printStackTrace();
                }
        }
    }

    public StorageInitTask(StorageFragment owner, int flag) {
        this.flag = flag;
        this.owner = owner;
    }
}
