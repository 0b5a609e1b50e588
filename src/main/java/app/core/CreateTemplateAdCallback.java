/*
 * Both ad outcomes, dismissed and failed to show, call open. open launches the editor on the
 * template file with 12 only while the fragment still has a context and the file exists.
 */
package app.core;

import android.content.Context;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

import java.io.File;

/**
 * Opens the chosen template in the editor once the ad before it is closed or could not show.
 */
public final class CreateTemplateAdCallback extends CommonAdsListenerAdapter {
    public final TemplateFragment fragment;
    public final File file;

    public CreateTemplateAdCallback(TemplateFragment fragment, File file) {
        super();
        this.fragment = fragment;
        this.file = file;
    }

    private void open() {
        Context context = fragment.getContext();
        // A detached fragment has no context. In that case, or when the file is gone, nothing
        // opens.
        if (context != null && file.exists()) {
            DocumentEditorActivity.ActivityLauncher.openWithDefaults(context, file, null, 12);
        }
    }

    @Override
    public final void onAdsDismiss() {
        open();
    }

    @Override
    public final void onAdsShowFail() {
        open();
    }
}
