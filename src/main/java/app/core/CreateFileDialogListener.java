package app.core;

import android.app.Activity;
import android.content.Intent;

import com.fendatec.wordoffice.business.camera.CameraActivity;

/**
 * The home screen's answers to the create-file menu: a new document, sheet or slide starts from
 * the template list; scan opens the camera scanner; merge and split open their PDF choosers.
 */
public final class CreateFileDialogListener implements CreateFileDialog.CreateFileListener {
    public final Activity activity;
    public final HomeFragment fragment;

    public CreateFileDialogListener(Activity activity, HomeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void createDocument() {
        fragment.openFragment(new WordTemplateFragment());
    }

    @Override
    public void createSpreadsheet() {
        fragment.openFragment(new ExcelTemplateFragment());
    }

    @Override
    public void createPresentation() {
        fragment.openFragment(new SlideTemplateFragment());
    }

    @Override
    public void scanDocument() {
        if (activity != null) {
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("action_key", "camera_scanner");
            activity.startActivity(intent);
        }
    }

    @Override
    public void mergeFiles() {
        fragment.openFragment(new MergePdfPathFragment());
    }

    @Override
    public void splitFile() {
        fragment.openFragment(new SplitPdfPathFragment());
    }
}
