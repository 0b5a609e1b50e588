/*
 * Robolectric tests of the signature flow. A one-page PDF is written to shared storage and handed
 * to the sign splash screen in a VIEW intent. Each launched activity is built by hand from the
 * intent the one before it started, up to the document editor. The test then polls the editor's
 * fragments until the signature pad appears. Once the pad is open, the tests draw a stroke and
 * save it, or step the stroke size.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.splash.SplashActivity;
import com.fendatec.wordoffice.business.splash.SplashSignActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

/** The signature job, started from the sign shortcut: a PDF from another app opens the signature pad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SignatureJobTest {

    /**
     * Advances the main looper's clock by the given number of seconds, running delayed work due in
     * that span.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A depth-first search through the manager's fragments and each fragment's child fragments; it
     * returns the first instance of the type, or null when there is none at any depth.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The sign shortcut on a PDF from another app opens the signature pad; returns the pad. */
    private static CreateSignatureFragment openPad(OfficeApp app) throws Exception {
        // Grants broad storage access so the app can read the PDF from shared external storage
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/contract.pdf");
        pdf.getParentFile().mkdirs();
        // PDFBox writes a valid PDF with one blank page; try-with-resources closes the document
        // after saving.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf");
        // Robolectric only records started activities, so each activity that the sign splash
        // starts is built here by hand from the intent it started.
        Robolectric.buildActivity(SplashSignActivity.class, view).setup();
        Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Fifteen seconds of looper time lets the splash screen's delayed steps finish and start
        // the editor.
        idle(15);
        Intent editorIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        DocumentEditorActivity editor = Robolectric.buildActivity(DocumentEditorActivity.class, editorIntent).setup().get();
        idle(2);

        Fragment pad = null;
        // The editor adds the pad after background loading, so the loop sleeps 50 ms and advances
        // one second of looper time, up to 100 rounds, before giving up.
        for (int i = 0; i < 100 && pad == null; i++) {
            Thread.sleep(50);
            idle(1);
            pad = find(editor.getSupportFragmentManager(), CreateSignatureFragment.class);
        }
        assertNotNull(pad);
        return (CreateSignatureFragment) pad;
    }

    /** A PDF opened with the sign shortcut opens the signature pad; a drawn signature is saved for the PDF. */
    @Test
    public void signShortcutSavesADrawnSignature() throws Exception {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        CreateSignatureFragment pad = openPad(app);
        View drawing = pad.binding.drawingView;
        long now = SystemClock.uptimeMillis();
        // A down, a move and an up event draw one stroke from (10, 10) through (60, 40) to (90,
        // 50) on the drawing view.
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        View save = pad.binding.saveButton;
        Rect shown = new Rect();
        // A visible rectangle as wide as the button means the 360 dp window does not clip the save
        // button.
        assertTrue("save has no room on the phone window", save.getGlobalVisibleRect(shown) && shown.width() == save.getWidth());
        save.performClick();
        idle(1);

        // Exactly one file must exist in the app's signature folder after one save, and it must be
        // a PNG.
        File[] saved = new File(app.getExternalFilesDir(null), "signature").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
    }

    /** The pad's stroke size (shown in tenths, from 1) grows with the up button and shrinks with the down button. */
    @Test
    public void strokeSizeButtonsStepUpAndDown() throws Exception {
        FragmentSignatureCreateBinding binding = openPad((OfficeApp) RuntimeEnvironment.getApplication()).binding;
        // Two steps up from the starting size of 1 give 3, and one step down gives 2.
        assertEquals("1", binding.strokeSizeText.getText().toString());
        binding.strokeUpButton.performClick();
        binding.strokeUpButton.performClick();
        assertEquals("3", binding.strokeSizeText.getText().toString());
        binding.strokeDownButton.performClick();
        assertEquals("2", binding.strokeSizeText.getText().toString());
    }
}
