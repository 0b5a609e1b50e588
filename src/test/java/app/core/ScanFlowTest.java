/*
 * Starts CameraActivity under Robolectric with the scanner action and reads whichever fragment
 * sits in its frame container after each step, so the flow from camera to gallery to scanner
 * editor shows as the container's contents changing. Pictures are small solid-colour PNGs written
 * into the app's external images folder. The saved-picture path is fed straight to
 * ImageSavedHandler, and the gallery's click callback is invoked directly instead of clicking list
 * rows.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.office.word.editer.document.pdf.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The scan job: the camera screen, its pictures counter, and the gallery picking images into the editor. */
@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {

    private static File writeImage(File folder, String name, int color) throws Exception {
        // mkdirs returns false when the folder already exists; that result is ignored, so a second
        // file in the same folder still works.
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Size and colour only need to give a decodable PNG; the tests count paths, not
            // pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static CameraActivity startCamera() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        intent.putExtra("action_key", "scanner");
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        // Idling runs posted work so the container holds its fragment before it is read.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static Fragment shown(CameraActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /** The camera screen opens with its two mode tabs; a saved picture is kept and counted. */
    @Test
    public void cameraScreenCountsSavedPictures() throws Exception {
        CameraActivity activity = startCamera();
        CameraFragment camera = (CameraFragment) shown(activity);
        assertNotNull(camera.binding);
        assertEquals(2, camera.binding.pager.getAdapter().getItemCount());

        File picture = writeImage(activity.getExternalFilesDir("images"), "a.png", Color.RED);
        new ImageSavedHandler(camera, null).invoke(picture.getPath());

        // One saved path gives a list of one and a visible counter reading "1".
        assertEquals(1, camera.savedImagePaths.size());
        assertEquals("1", camera.binding.counter.getText().toString());
        assertEquals(View.VISIBLE, camera.binding.counter.getVisibility());
    }

    /** A failed save (empty path) changes nothing. */
    @Test
    public void failedSaveIsNotCounted() {
        CameraFragment camera = (CameraFragment) shown(startCamera());
        // An empty path counts as a failed save, so nothing is added.
        new ImageSavedHandler(camera, null).invoke("");
        assertTrue(camera.savedImagePaths.isEmpty());
    }

    /** The gallery lists the app's images; picking two and confirming opens the scanner editor with them. */
    @Test
    public void galleryPicksImagesIntoTheEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getExternalFilesDir(null), "images");
        File first = writeImage(folder, "one.png", Color.RED);
        File second = writeImage(folder, "two.png", Color.GREEN);
        // selectedImages is static and survives earlier tests, so it is emptied before the gallery
        // opens.
        GalleryFragment.selectedImages.clear();

        CameraActivity activity = startCamera();
        CameraFragment camera = (CameraFragment) shown(activity);
        camera.binding.galleryButton.performClick();
        ShadowLooper.idleMainLooper();

        GalleryFragment gallery = (GalleryFragment) shown(activity);
        RecyclerView images = gallery.binding.listView;
        // The listing arrives after the click, so the loop gives it up to 50 rounds of 50 ms,
        // about 2.5 seconds, to show both images.
        for (int i = 0; i < 50 && (images.getAdapter() == null || images.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, images.getAdapter().getItemCount());

        gallery.imageAdapter.onItemClick.invoke(first.getPath());
        gallery.imageAdapter.onItemClick.invoke(second.getPath());
        // The title shows the picked count: two clicks give " (2)" in the confirm string.
        assertEquals(context.getString(R.string.confirm_x, " (2)"), gallery.binding.titleText.getText().toString());

        // The title itself confirms the picks.
        gallery.binding.titleText.performClick();
        ShadowLooper.idleMainLooper();
        Fragment editor = shown(activity);
        assertTrue(editor instanceof EditImageScannerFragment);
        // Both picked paths are passed to the editor under keyListImage.
        assertEquals(2, editor.getArguments().getStringArrayList("keyListImage").size());
    }
}
