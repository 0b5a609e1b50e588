package app.core;

import android.content.Context;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.model.OpenFileType;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

import java.io.File;

/**
 * After the ad that follows saving a converted file: opens the file at its new path in the editor.
 * A failed show ends the same way (the adapter's onAdsShowFail calls onAdsDismiss).
 */
public final class ConvertedFileAdsListener extends CommonAdsListenerAdapter {
    public final BaseEditorFragment fragment;
    public final String newFilePath;

    public ConvertedFileAdsListener(BaseEditorFragment fragment, String newFilePath) {
        this.fragment = fragment;
        this.newFilePath = newFilePath;
    }

    @Override
    public void onAdsDismiss() {
        Context context = fragment.getContext();
        if (context != null) {
            DocumentEditorActivity.ActivityLauncher.openDocument(context, new File(newFilePath), 2, OpenFileType.FROM_FILE_CONVERT.getValue());
        }
    }
}
