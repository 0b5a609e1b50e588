package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

import java.io.File;

/**
 * Opens a listed document in the editor once the "open file" ad closes or fails to show, and
 * records it in the activity's document model as a recent file.
 */
public final class OpenFileAdListener extends CommonAdsListenerAdapter {
    public final Fragment fragment;
    public final DocumentInfo item;

    public OpenFileAdListener(Fragment fragment, DocumentInfo item) {
        super();
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onAdsDismiss() {
        Context context = fragment.getContext();
        // A detached fragment opens nothing.
        if (context == null) {
            return;
        }
        DocumentEditorActivity.ActivityLauncher.openWithDefaults(context, new File(item.path), null, 12);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            new ViewModelProvider(activity).get(MyDocumentViewModel.class).addRecentFile(item);
        }
    }
}
