/*
 * Runs the scanner editor's page tools under Robolectric on PNGs written into the app's images
 * folder. app(paid) grants storage access, runs the androidx startup provider and, for the premium
 * tools, saves a purchase. openEditor starts CameraActivity for scanning, opens its gallery, taps
 * the given pictures in order, confirms, and waits until every page has a bitmap. The activity is
 * kept in a field that shown() reads to find the fragment in frameContainer. Each test then uses
 * one tool and checks the page bitmap, the editor's flags, the image path list in its arguments,
 * or the saved PDF.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.fendatec.wordoffice.business.customview.sticker.StickerView;
import com.isseiaoki.simplecropview.CropImageView;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The image editor's tools, each reached the way the user reaches them: the main screen's scan
 * opens the camera, the gallery picks pictures of a device folder, and the scanner editor shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorJobsTest {
    private CameraActivity activity;

    /**
     * Writes a solid-colour PNG of the given size at full quality and returns its file, creating
     * the folder first if needed.
     */
    private static File writeImage(File folder, String name, int width, int height, int color) throws Exception {
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and idling one simulated second per round. It returns
     * quietly when the condition never holds, so the next assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(1);
        }
    }

    private Fragment shown() {
        Fragment top = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameContainer) {
                top = fragment;
            }
        }
        return top;
    }

    /**
     * paid saves the purchase flag that the crop, filter and sign tests rely on; the other tests
     * run as a free user.
     */
    private static OfficeApp app(boolean paid) {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        if (paid) {
            PurchaseChecker.save(AdsConstant.INSTANCE.keyPurchase(), true);
        }
        return app;
    }

    /** Main screen's scan -> camera -> gallery: taps the pictures in the given order, confirms, waits for the pages. */
    private EditImageScannerFragment openEditor(OfficeApp app, File... picks) throws Exception {
        // The gallery's static selection is cleared so that picks from an earlier test do not
        // carry over.
        GalleryFragment.selectedImages.clear();
        // CameraActivity is built straight from an intent carrying the scanner action, rather than
        // by tapping through the main screen.
        Intent cameraIntent = new Intent(app, CameraActivity.class).putExtra("action_key", "camera_scanner");
        activity = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        idle(1);
        ((CameraFragment) shown()).binding.galleryButton.performClick();
        idle(1);
        GalleryFragment gallery = (GalleryFragment) shown();
        // Waits until the adapter lists at least as many pictures as there are picks; repeated
        // picks only raise that bound.
        await(() -> gallery.imageAdapter != null && gallery.imageAdapter.getItemCount() >= picks.length);
        for (File pick : picks) {
            // Calls the adapter's click lambda with the file path, which has the same effect as
            // tapping the row; a path that is already picked is unpicked.
            gallery.imageAdapter.onItemClick.invoke(pick.getPath());
        }
        gallery.binding.titleText.performClick();
        idle(2);
        EditImageScannerFragment editor = (EditImageScannerFragment) shown();
        // Each page fragment decodes its bitmap asynchronously, so the editor counts as ready once
        // all pages have one and a current page is set.
        await(() -> {
            for (ImageCropFragment page : editor.pageAdapter.fragments) {
                if (page.currentBitmap == null) {
                    return false;
                }
            }
            return editor.currentPageFragment != null;
        });
        return editor;
    }

    /**
     * Every test writes its pictures into this folder of the app's external files.
     */
    private static File pictures(OfficeApp app) {
        return new File(app.getExternalFilesDir(null), "images");
    }

    /** Rotate turns the page a quarter turn: a 48x64 picture becomes 64x48. */
    @Test
    public void rotateTurnsThePage() throws Exception {
        OfficeApp app = app(false);
        File picture = writeImage(pictures(app), "tall.png", 48, 64, Color.BLUE);
        EditImageScannerFragment editor = openEditor(app, picture);
        ImageCropFragment page = editor.currentPageFragment;
        assertEquals(48, page.currentBitmap.getWidth());

        editor.binding.rotateButton.performClick();
        // Both the new width and hasChanges are awaited, because the rotation lands after the
        // click returns.
        await(() -> page.currentBitmap.getWidth() == 64 && editor.hasChanges);

        assertEquals(64, page.currentBitmap.getWidth());
        assertEquals(48, page.currentBitmap.getHeight());
        assertTrue(editor.hasChanges);
    }

    /** Flip mirrors the page left to right: same size, made from the picture through a horizontal mirror. */
    @Test
    public void flipMirrorsThePage() throws Exception {
        OfficeApp app = app(false);
        File picture = writeImage(pictures(app), "page.png", 48, 64, Color.GREEN);
        EditImageScannerFragment editor = openEditor(app, picture);
        ImageCropFragment page = editor.currentPageFragment;
        Bitmap before = page.currentBitmap;

        editor.binding.flipButton.performClick();
        // Flip replaces the bitmap and also makes it the page's original, so later tools start
        // from the flipped page.
        await(() -> page.currentBitmap != before && page.originalBitmap == page.currentBitmap);

        Bitmap flipped = page.currentBitmap;
        assertEquals(48, flipped.getWidth());
        assertEquals(64, flipped.getHeight());
        // Robolectric records the matrix a bitmap was created from; mapping the corners through it
        // shows whether it is a horizontal mirror.
        assertNotNull(shadowOf(flipped).getCreatedFromMatrix());
        float[] corners = {0f, 0f, 48f, 64f};
        shadowOf(flipped).getCreatedFromMatrix().mapPoints(corners);
        // x becomes 48 - x while y stays: (0,0) goes to (48,0) and (48,64) goes to (0,64).
        assertEquals(48f, corners[0], 0.01f);
        assertEquals(0f, corners[1], 0.01f);
        assertEquals(0f, corners[2], 0.01f);
        assertEquals(64f, corners[3], 0.01f);
        assertTrue(page.originalBitmap == flipped);
    }

    /** Crop: the frame's corner dragged inward, then done: the page becomes the framed part. */
    @Test
    public void cropKeepsTheFramedPart() throws Exception {
        // Crop is a premium tool, so a purchase is saved first.
        OfficeApp app = app(true);
        File picture = writeImage(pictures(app), "page.png", 48, 64, Color.RED);
        EditImageScannerFragment editor = openEditor(app, picture);
        ImageCropFragment page = editor.currentPageFragment;
        CropImageView cropView = page.binding.cropView;
        // The crop rect exists only after the view has laid out the image.
        await(() -> cropView.getActualCropRect() != null);

        editor.binding.cropButton.performClick();
        assertTrue(editor.cropMode);
        // getActualCropRect is in image pixels; mapping it through the image matrix and shifting
        // it by the padding gives the frame's place in view coordinates, where the touches land.
        RectF frame = cropView.getActualCropRect();
        RectF onView = new RectF(frame);
        cropView.getImageMatrix().mapRect(onView);
        onView.offset(cropView.getPaddingLeft(), cropView.getPaddingTop());
        long now = SystemClock.uptimeMillis();
        // Down on the top-left corner, a move to the centre, then up: the frame's width should
        // shrink to about half, within 2 px.
        cropView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, onView.left, onView.top, 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE,
                onView.centerX(), onView.centerY(), 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, onView.centerX(), onView.centerY(), 0));
        RectF cut = cropView.getActualCropRect();
        assertEquals(frame.width() / 2, cut.width(), 2f);
        Bitmap before = page.currentBitmap;

        editor.binding.doneButton.performClick();
        // Done replaces the page's bitmap after the click returns, so the test waits for the new
        // one.
        await(() -> page.currentBitmap != before);

        // The cropped page is the cut rect rounded to whole pixels.
        assertEquals(Math.round(cut.width()), page.currentBitmap.getWidth());
        assertEquals(Math.round(cut.height()), page.currentBitmap.getHeight());
        // The page's entry in keyListImage now points to a new crop_ file that exists on disk.
        String croppedPath = editor.getArguments().getStringArrayList("keyListImage").get(0);
        assertTrue(croppedPath.contains("crop_"));
        assertTrue(new File(croppedPath).isFile());
    }

    /** Filter: the strip's 2.0 (contrast doubled) is applied and kept with done: the page's pixels change. */
    @Test
    public void filterChangesThePixels() throws Exception {
        OfficeApp app = app(true);
        File picture = writeImage(pictures(app), "page.png", 48, 64, Color.rgb(100, 150, 200));
        EditImageScannerFragment editor = openEditor(app, picture);
        ImageCropFragment page = editor.currentPageFragment;
        assertEquals(Color.rgb(100, 150, 200), page.currentBitmap.getPixel(10, 10));

        // Filter mode shows the strip of scales taken from scaleList.
        editor.binding.filterButton.performClick();
        idle(1);
        assertTrue(editor.filterMode);
        RecyclerView strip = editor.binding.filterRecycler;
        // The position is looked up by value, so the test does not depend on where 2.0 sits in
        // scaleList.
        int twice = editor.scaleList.indexOf(2f);
        // The strip is scrolled first, because only laid-out rows have view holders.
        strip.scrollToPosition(twice);
        idle(1);
        strip.findViewHolderForAdapterPosition(twice).itemView.performClick();
        await(() -> page.currentBitmap.getPixel(10, 10) != Color.rgb(100, 150, 200));
        editor.binding.doneButton.performClick();
        idle(1);

        // These values match stretching each channel's distance from 128 by 2 and clamping at 255:
        // 100 gives 72, 150 gives 172, and 200 gives 272, clamped to 255.
        assertEquals(Color.rgb(72, 172, 255), page.currentBitmap.getPixel(10, 10));
        // Done keeps the filtered bitmap as the page's original and leaves filter mode.
        assertTrue(page.originalBitmap == page.currentBitmap);
        assertTrue(!editor.filterMode);
    }

    /**
     * Page order: the pages follow the order the pictures are tapped in (a picture tapped off and on again
     * goes last), a deleted page leaves the order of the others, and the PDF has a page per remaining page.
     */
    @Test
    public void pagesFollowThePickOrder() throws Exception {
        OfficeApp app = app(false);
        File square = writeImage(pictures(app), "square.png", 40, 40, Color.RED);
        File tall = writeImage(pictures(app), "tall.png", 48, 64, Color.GREEN);
        File wide = writeImage(pictures(app), "wide.png", 64, 48, Color.BLUE);

        // Square is tapped on, off, then on again, so it ends up last, and the pages become tall,
        // wide, square.
        EditImageScannerFragment editor = openEditor(app, square, tall, wide, square, square);

        ArrayList<String> order = editor.getArguments().getStringArrayList("keyListImage");
        assertEquals(3, editor.pageAdapter.getItemCount());
        assertEquals(tall.getPath(), order.get(0));
        assertEquals(wide.getPath(), order.get(1));
        assertEquals(square.getPath(), order.get(2));
        // Each page is identified by a dimension only its picture has: tall is 64 high, wide is 64
        // wide, square is 40 wide.
        assertEquals(64, editor.pageAdapter.getFragment(0).currentBitmap.getHeight());
        assertEquals(64, editor.pageAdapter.getFragment(1).currentBitmap.getWidth());
        assertEquals(40, editor.pageAdapter.getFragment(2).currentBitmap.getWidth());

        // Page 1, the wide picture, is made current and then deleted through the confirm dialog.
        editor.binding.viewPager.setCurrentItem(1, false);
        idle(1);
        editor.binding.deleteButton.performClick();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_yes).performClick();
        idle(2);
        assertEquals(2, editor.pageAdapter.getItemCount());
        // The same list object from the arguments now holds tall, then square.
        assertEquals(tall.getPath(), order.get(0));
        assertEquals(square.getPath(), order.get(1));
        assertEquals(40, editor.pageAdapter.getFragment(1).currentBitmap.getWidth());

        // Confirm opens the save dialog, where the file name is set before saving.
        editor.binding.confirmButton.performClick();
        idle(1);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edtScanFileName)).setText("ordered");
        save.findViewById(R.id.btnScanSave).performClick();
        // The share screen appears once the save is done.
        await(() -> shown() instanceof ScanShareFragment);
        File pdf = new File(app.getExternalFilesDir(null), "documents/ordered.pdf");
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // The PDF has one page for each of the two remaining pages.
            assertEquals(2, document.getNumberOfPages());
        }
    }

    /** A picture the system chooser answers with a content uri reaches the page as a file holding its bytes. */
    @Test
    public void pickedContentImageBecomesAFile() {
        OfficeApp app = app(false);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The content resolver serves three bytes for this uri.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        PickImagesContract contract = new PickImagesContract();
        // createIntent runs first, as it would when the picker is launched; parseResult then turns
        // the returned uri into an Image.
        contract.createIntent(app, new ImagePickerConfig(0));
        List<Image> picked = contract.parseResult(Activity.RESULT_OK, new Intent().setData(uri));
        // The Image's b_3 field is read as a file path, and that file's length equals the three
        // bytes served.
        assertEquals(3, new File(picked.get(0).b_3).length());
    }

    /** Sign: a signature saved in the signature folder is listed, and the one picked goes on the page. */
    @Test
    public void savedSignatureIsListedAndPlaced() throws Exception {
        OfficeApp app = app(true);
        File picture = writeImage(pictures(app), "page.png", 48, 64, Color.WHITE);
        // A 30x10 black PNG is the only file in the signature folder.
        File signature = writeImage(new File(app.getExternalFilesDir(null), "signature"), "1700000000000.png", 30, 10, Color.BLACK);
        EditImageScannerFragment editor = openEditor(app, picture);
        ImageCropFragment page = editor.currentPageFragment;
        // The child count before signing, used to detect the one view the signature adds.
        int children = page.binding.cropContainer.getChildCount();

        editor.binding.signButton.performClick();
        idle(1);
        assertTrue(editor.signMode);
        Dialog pad = ShadowDialog.getLatestDialog();
        assertTrue(pad instanceof SignatureDialog);
        ((SignatureDialog) pad).binding.ivSignList.performClick();
        idle(1);
        Fragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SignatureListFragment) {
                list = fragment;
            }
        }
        assertNotNull(list);
        SignatureListFragment signatures = (SignatureListFragment) list;
        assertEquals(1, signatures.signatures.size());
        // The list holds the saved file's path.
        assertEquals(signature.getPath(), signatures.signatures.get(0));
        RecyclerView rows = signatures.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1);

        // Picking a signature adds one StickerView after the existing children of the page's
        // container.
        assertEquals(children + 1, page.binding.cropContainer.getChildCount());
        assertTrue(page.binding.cropContainer.getChildAt(children) instanceof StickerView);
        // shown() no longer returns the signature list.
        assertNotSame(signatures, shown());
    }
}
