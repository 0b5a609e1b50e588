/*
 * Listens to one template download started from the template screen. Progress goes to the dialog;
 * on completion the dialog closes, success is logged and the downloaded file opens through the
 * fragment.
 */
package app.core;

import android.app.Activity;

import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.fendatec.wordoffice.viewmodel.TemplateViewModel;

import java.io.File;

/**
 * Follows a template download: the progress goes to the dialog; once downloaded, the dialog
 * closes and the template opens.
 */
public final class TemplateDownloadCallback implements TemplateViewModel.DownloadListener {
    public final Activity activity;
    public final DownloadProgressDialog progressDialog;
    public final TemplateFragment fragment;
    public final OfficeTemplateDto template;

    public TemplateDownloadCallback(Activity activity, DownloadProgressDialog progressDialog, TemplateFragment fragment,
            OfficeTemplateDto template) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public final void onProgress(float percent) {
        // The percentage is passed on unchanged; any scaling is left to the dialog.
        progressDialog.setProgress(percent);
    }

    @Override
    public final void onDownloaded(String targetPath) {
        // Only a dialog still on screen is dismissed; the success log and the open run either way.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AnalyticsLogger.logEvent(activity, fragment.getScreenTitle(), "download_online_template_success");
        TemplateFragment.openTemplateAfterAd(fragment, new File(targetPath));
    }
}
