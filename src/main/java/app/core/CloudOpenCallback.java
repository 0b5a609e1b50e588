package app.core;

import android.content.Context;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

import java.io.File;

/** Opens a file fetched from the cloud in the editor once the ad before it closes or fails to show. */
public final class CloudOpenCallback extends CommonAdsListenerAdapter {
    public final CloudFileFragment fragment;
    public final String filePath;

    public CloudOpenCallback(CloudFileFragment fragment, String filePath) {
        super();
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final void onAdsDismiss() {
        Context context = fragment.getContext();
        // A detached fragment has no context; the file is then not opened.
        if (context != null) {
            DocumentEditorActivity.ActivityLauncher.openDocument(context, new File(filePath), 3, "in_app_cloud");
        }
    }

    @Override
    public final void onAdsShowFail() {
        onAdsDismiss();
    }
}
