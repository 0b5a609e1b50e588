/*
 * Checks that, with no purchase saved, each premium tool in the scanner and text-recognition
 * editors starts PremiumActivity instead of doing its work. setUp grants storage access and runs
 * the androidx startup provider. It also clears the app stores and the gallery's static selection,
 * then writes one white 48x64 PNG into the app's images folder for the gallery to show. openEditor
 * walks from MainActivity to the chosen job's editor through taps on visible views, and keeps the
 * CameraActivity in a field that shown() and tapOpensPremium read. Each check taps a tool, asserts
 * the started intent and its PremiumFrom extra, and asserts the tool's own effect did not happen.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.camera.CameraActivity;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumActivity;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A free user's taps on the premium tools of the scan and text jobs, from the start: main screen, Tools, the
 * job, the camera's gallery, a picture, confirm. Each tap opens the premium screen and runs no tool.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeUserPremiumToolsTest {
    private OfficeApp app;
    private CameraActivity camera;

    @Before
    public void setUp() throws Exception {
        app = (OfficeApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        FreshAppStores.clear();
        // GalleryFragment.selectedImages is static, so picks made by an earlier test in the same
        // JVM would carry over without this clear.
        GalleryFragment.selectedImages.clear();
        File folder = new File(app.getExternalFilesDir(null), "images");
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "page.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every test here relies on no purchase being saved at this point.
        assertFalse(PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock by the given seconds, running work posted or delayed
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Polls up to 100 times, sleeping 50 ms of real time for background threads and then idling
     * one simulated second per round. It throws if the condition never holds, so the test fails
     * here rather than on a later null.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
            idle(1);
        }
        throw new AssertionError("timed out");
    }

    /** A user's tap: only on a view that shows. */
    private static void tap(View view) {
        // Fails on a view that is hidden or detached, which performClick alone would still accept.
        assertTrue(view.isShown());
        view.performClick();
        idle(1);
    }

    private Fragment shown() {
        // The last fragment in the manager placed in frameContainer is taken as the visible
        // screen; the method returns null when there is none.
        Fragment top = null;
        for (Fragment fragment : camera.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameContainer) {
                top = fragment;
            }
        }
        return top;
    }

    /** Main screen -> Tools -> the job's item -> camera -> gallery -> the picture -> confirm: the job's editor. */
    private Fragment openEditor(int toolItem) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        tap(main.findViewById(R.id.ln_tool));
        // Cleared just before the tool tap, so the next started activity is the one that tap
        // launched.
        shadowOf(app).clearNextStartedActivities();
        tap(main.contentFragment.toolFragment.getView().findViewById(toolItem));
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda; polling is needed because
        // the start may come after posted work.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CameraActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so CameraActivity is
        // built from the recorded intent.
        camera = Robolectric.buildActivity(CameraActivity.class, started[0]).setup().get();
        idle(1);
        tap(((CameraFragment) shown()).binding.galleryButton);
        GalleryFragment gallery = (GalleryFragment) shown();
        RecyclerView pictures = gallery.binding.listView;
        // Gallery rows load asynchronously; the first row appears once the picture written in
        // setUp is listed.
        await(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        tap(pictures.findViewHolderForAdapterPosition(0).itemView);
        // The gallery's titleText serves as the confirm that opens the job's editor.
        tap(gallery.binding.titleText);
        idle(1);
        return shown();
    }

    /** The tap opened the premium screen, told which screen sent the user. */
    private void tapOpensPremium(View tool, String from) {
        shadowOf(app).clearNextStartedActivities();
        tap(tool);
        // The intent is read from the camera activity, because the editor that launches the
        // premium screen lives inside it.
        Intent premium = shadowOf(camera).getNextStartedActivity();
        assertNotNull(premium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(from, premium.getStringExtra("PremiumFrom"));
    }

    /** Scanner editor: crop, filter, signature and the max-quality save each open the premium screen. */
    @Test
    public void scannerToolsOpenPremium() throws Exception {
        EditImageScannerFragment editor = (EditImageScannerFragment) openEditor(R.id.scanFileItem);
        // Waits for the current page's bitmap, so the tools act on a loaded page.
        await(() -> editor.currentPageFragment != null && editor.currentPageFragment.currentBitmap != null);
        FragmentEditImageBinding tools = editor.binding;

        tapOpensPremium(tools.cropButton, "EditImageScannerFm");
        // After each premium tap the matching mode flag stays false, meaning the tool never
        // switched on.
        assertFalse(editor.cropMode);
        tapOpensPremium(tools.filterButton, "EditImageScannerFm");
        assertFalse(editor.filterMode);
        tapOpensPremium(tools.signButton, "EditImageScannerFm");
        assertFalse(editor.signMode);

        tap(tools.confirmButton);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edtScanFileName)).setText("best");
        // Choosing max quality is what makes the save button premium; the PDF named best must not
        // be written.
        tap(save.findViewById(R.id.rbScanQualityMax));
        tapOpensPremium(save.findViewById(R.id.btnScanSave), "save_scan_max_quality");
        assertFalse(new File(app.getExternalFilesDir(null), "documents/best.pdf").exists());
    }

    /** Text editor's language, then the result's copy, edit, share and save each open the premium screen. */
    @Test
    public void textToolsOpenPremium() throws Exception {
        EditImageTextFragment editor = (EditImageTextFragment) openEditor(R.id.textRecognizeItem);
        tapOpensPremium(editor.binding.languageLayout, "EditImageTextRegFm");
        // The language picker dialog did not open.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LanguageDialog);

        tap(editor.binding.confirmButton);
        // Confirm runs recognition, and the result screen then takes frameContainer.
        await(() -> shown() instanceof TextRecognizeResultFragment);
        FragmentTextRecognizeResultBinding result = ((TextRecognizeResultFragment) shown()).binding;
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        tapOpensPremium(result.lnCopy, "PreviewTextRegFragment");
        assertFalse(clipboard.hasPrimaryClip());
        tapOpensPremium(result.lnEdit, "PreviewTextRegFragment");
        // Edit left the result pager's user input enabled, just as before the tap.
        assertTrue(result.vpResult.isUserInputEnabled());
        tapOpensPremium(result.lnShare, "PreviewTextRegFragment");
        tapOpensPremium(result.tvFinish, "PreviewTextRegFragment");

        // A purchase the test sets itself: copy then does its job.
        PurchaseChecker.save(AdsConstant.INSTANCE.keyPurchase(), true);
        tap(result.lnCopy);
        assertTrue(clipboard.hasPrimaryClip());
    }
}
