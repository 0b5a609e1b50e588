/*
 * Runs the scan and text-recognition flows end to end under Robolectric from their real entry
 * points. One entry is a shortcut activity handed an ACTION_VIEW image, which starts the splash,
 * which in turn starts CameraActivity; the other is the camera intent the create menu sends.
 * Robolectric records started activities rather than launching them, so each one is built by hand
 * from the captured intent. The main looper is advanced by fixed simulated seconds so that timed
 * steps elapse. The fragment in the frame container shows where the flow stands, and saved PDFs
 * are read back with PDFBox.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.business.splash.SplashScanActivity;
import com.fendatec.wordoffice.business.splash.SplashTxtRecActivity;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** The scan and text jobs, started where the user starts them: the main screen and the shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    private static File writeImage(File folder, String name, int color) throws Exception {
        folder.mkdirs();
        // 48 by 64 gives a valid portrait PNG; the tests check paths, page counts and result
        // counts, not the pixels.
        Bitmap bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static OfficeApp app() {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        // The storage permission is granted so the flows can read images outside the app's own
        // folder.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    private static void idle(long seconds) {
        // idleFor moves the simulated clock forward and runs every task due in that time, so waits
        // cost no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens an image from another app through a shortcut entry and follows the splash to the camera screen. */
    private static CameraActivity throughShortcut(Class<? extends Activity> shortcut, File image) {
        OfficeApp app = app();
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(image), "image/png");
        // The shortcut only forwards: its started intent is read back and built as the splash.
        Robolectric.buildActivity(shortcut, view).setup();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        // Fifteen simulated seconds let the splash's timed steps finish before its next started
        // activity is read.
        idle(15);
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertNotNull(camera);
        // The splash's next activity must be the camera screen.
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        idle(2);
        return activity;
    }

    private static Fragment shown(CameraActivity activity) {
        Fragment top = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment placed in the container, which is the newest one when an
            // earlier fragment is still attached.
            if (fragment.getId() == R.id.frameContainer) {
                top = fragment;
            }
        }
        return top;
    }

    /** An image opened with the scan shortcut lands in the scanner editor as its one page. */
    @Test
    public void scanShortcutOpensTheImageInTheScannerEditor() throws Exception {
        // The image sits in shared Pictures storage, outside the app's folders, as a file from
        // another app would.
        File image = writeImage(new File(Environment.getExternalStorageDirectory(), "Pictures"), "page.png", Color.BLUE);

        CameraActivity activity = throughShortcut(SplashScanActivity.class, image);

        Fragment editor = shown(activity);
        assertTrue(editor instanceof EditImageScannerFragment);
        // The shortcut's file path reaches the editor unchanged as its first and only page.
        assertEquals(image.getPath(), editor.getArguments().getStringArrayList("keyListImage").get(0));
    }

    /**
     * The main screen's scan opens the camera; two pictures of a device folder are
     * picked in the gallery, and saving makes one PDF with a page per picture.
     */
    @Test
    public void mainScreenScanSavesPicturesAsOnePdf() throws Exception {
        OfficeApp app = app();
        File folder = new File(app.getExternalFilesDir(null), "images");
        File first = writeImage(folder, "one.png", Color.RED);
        File second = writeImage(folder, "two.png", Color.GREEN);
        // selectedImages is static, so picks from earlier tests are cleared.
        GalleryFragment.selectedImages.clear();

        // The intent the main screen's create menu sends for scan (CreateFileDialogListener.scanDocument).
        Intent cameraIntent = new Intent(app, CameraActivity.class).putExtra("action_key", "camera_scanner");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        idle(1);
        ((CameraFragment) shown(activity)).binding.galleryButton.performClick();
        idle(1);
        GalleryFragment gallery = (GalleryFragment) shown(activity);
        // Polls up to 50 rounds for the adapter to list both images.
        for (int i = 0; i < 50 && (gallery.imageAdapter == null || gallery.imageAdapter.getItemCount() < 2); i++) {
            Thread.sleep(50);
            idle(1);
        }
        gallery.imageAdapter.onItemClick.invoke(first.getPath());
        gallery.imageAdapter.onItemClick.invoke(second.getPath());
        gallery.binding.titleText.performClick();
        idle(2);

        EditImageScannerFragment editor = (EditImageScannerFragment) shown(activity);
        // The counter reads page 1 of the 2 picked images.
        assertEquals("1/2", editor.binding.pageCounter.getText().toString());
        editor.binding.confirmButton.performClick();
        idle(1);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edtScanFileName)).setText("two pages");
        save.findViewById(R.id.btnScanSave).performClick();
        // Saving finishes after the click, so this polls up to 100 rounds for the share screen.
        for (int i = 0; i < 100 && !(shown(activity) instanceof ScanShareFragment); i++) {
            Thread.sleep(50);
            idle(1);
        }

        assertTrue(shown(activity) instanceof ScanShareFragment);
        File pdf = new File(app.getExternalFilesDir(null), "documents/two pages.pdf");
        assertTrue(pdf.isFile());
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // One page per picked picture: two pictures give two pages.
            assertEquals(2, document.getNumberOfPages());
        }
        // The preview opens the saved PDF in the editor, once the full-screen ad step is over.
        ((ScanShareFragment) shown(activity)).binding.previewImage.performClick();
        // Three simulated seconds cover the ad step before the editor activity is started.
        idle(3);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The editor is started with the saved PDF's file URI as its data.
        assertEquals(Uri.fromFile(pdf), opened.getData());
    }

    /** An image opened with the text shortcut goes through recognition to the result screen. */
    @Test
    public void textShortcutShowsTheRecognitionResult() throws Exception {
        // The image is plain white; the test checks how many results come back, not what they say.
        File image = writeImage(new File(Environment.getExternalStorageDirectory(), "Pictures"), "text.png", Color.WHITE);

        CameraActivity activity = throughShortcut(SplashTxtRecActivity.class, image);
        EditImageTextFragment editor = (EditImageTextFragment) shown(activity);
        editor.binding.confirmButton.performClick();
        Fragment result = null;
        // Polls up to 60 rounds, re-reading the container each time, until recognition ends on the
        // result screen.
        for (int i = 0; i < 60 && !(result instanceof TextRecognizeResultFragment); i++) {
            Thread.sleep(50);
            idle(1);
            result = shown(activity);
        }

        assertTrue(result instanceof TextRecognizeResultFragment);
        ArrayList<String> texts = result.getArguments().getStringArrayList("result");
        // One image gives one result string and one result page.
        assertEquals(1, texts.size());
        assertEquals(1, ((TextRecognizeResultFragment) result).binding.vpResult.getAdapter().getItemCount());
    }
}
