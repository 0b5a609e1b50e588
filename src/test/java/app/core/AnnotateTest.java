/*
 * Robolectric tests that drive the PDF editor through EditorScreen helpers. Each test builds or
 * writes a PDF, opens it, and works the editor's tabs and views with clicks and touch events. It
 * then checks either the live DocumentViewPdf state or, after screen.save(), the file reloaded
 * with PDFBox. EditorScreen.idle() is called after touches and saves so queued work runs before
 * the next check.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.DocumentViewPdf;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The PDF editor's annotate tab: a colour, then highlight, marks the selected text; the draw switch turns ink on; a page
 * tap in note mode leaves a note. The signature tab's drawn signature is placed on the page. Both are in the saved file.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnotateTest {

    @Test
    public void highlightInTheChosenColourAndDrawMode() throws Exception {
        File file = EditorScreen.pdf("memo.pdf", "Signed and sealed");
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewPdf pdf = (DocumentViewPdf) screen.editor.documentView;
        // Selects the first six characters on page 0. The highlight's contents are then expected
        // to be "Signed".
        pdf.getDoc().selectAt(0, 0, 6);

        AnnotateTabFragment annotate = screen.tab("Annotate");
        // The colour is picked before highlighting, so both the highlight and the later draw mode
        // are expected to take it.
        annotate.binding.secondColorView.performClick();
        annotate.binding.highlightButton.performClick();
        List<PDAnnotation> marks = pdf.getAnnotations(0);
        assertEquals(1, marks.size());
        assertEquals("Highlight", marks.get(0).getSubtype());
        assertEquals("Signed", marks.get(0).getContents());
        // PDF colour components are floats from 0 to 1. Each one is scaled by 255 and rounded
        // before comparing with the parsed hex, so a component of 1.0 becomes 255.
        float[] rgb = marks.get(0).getColor().getComponents();
        assertEquals(Color.parseColor("#1E88E5"), Color.rgb(Math.round(rgb[0] * 255), Math.round(rgb[1] * 255), Math.round(rgb[2] * 255)));

        // Draw mode is expected to reuse the colour chosen for the highlight as its line colour.
        annotate.binding.drawButton.performClick();
        assertTrue(pdf.isDrawModeOn());
        assertEquals(Color.parseColor("#1E88E5"), pdf.getLineColor());
    }

    @Test
    public void aWordFoundOnThePageEnablesHighlightAndIsSavedHighlighted() throws Exception {
        File file = EditorScreen.pdf("fish.pdf", "One fish, two fish");
        EditorScreen screen = EditorScreen.open(file);
        AnnotateTabFragment annotate = screen.tab("Annotate");
        // With nothing selected or found yet, highlight starts disabled.
        assertFalse(annotate.binding.highlightButton.isEnabled());

        LayoutReadTabFindBinding bar = screen.editor.binding.readTabFindBinding;
        // Finding "two" is what enables highlight, and the highlight then covers the found word.
        bar.edtInput.setText("two");
        bar.btnFindNext.performClick();
        assertTrue(annotate.binding.highlightButton.isEnabled());
        annotate.binding.highlightButton.performClick();
        // The save writes back to the same file, so reloading it shows what the editor stored.
        screen.save();

        try (PDDocument saved = Loader.loadPDF(file)) {
            List<PDAnnotation> annots = saved.getPage(0).getAnnotations();
            assertEquals(1, annots.size());
            assertEquals("Highlight", annots.get(0).getSubtype());
            assertEquals("two", annots.get(0).getContents());
        }
    }

    @Test
    public void aNoteTappedOnThePageAndADrawnSignatureAreSaved() throws Exception {
        File file = EditorScreen.file("lease.pdf");
        // A blank one-page PDF, so the saved file holds only the two annotations this test adds.
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(file);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewPdf pdf = (DocumentViewPdf) screen.editor.documentView;

        AnnotateTabFragment annotate = screen.tab("Annotate");
        annotate.binding.noteButton.performClick();
        assertTrue(pdf.isNoteModeOn());
        // The page view is looked up by its page index tag. It must be shown and laid out so that
        // its centre has positive coordinates.
        View page = pdf.findViewWithTag(0);
        assertTrue(page.isShown());
        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        assertTrue(x > 0 && y > 0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap at the page centre.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        EditorScreen.idle();

        // The signature tab's pad: a stroke drawn and saved goes on the page.
        SignatureTabFragment signatureTab = screen.tab("Signature");
        signatureTab.binding.btnCreateSignature.performClick();
        EditorScreen.idle();
        CreateSignatureFragment pad = null;
        // The pad is found among the activity's fragments. If more than one matches, the last one
        // wins.
        for (Fragment f : screen.activity.getSupportFragmentManager().getFragments())
            if (f instanceof CreateSignatureFragment) pad = (CreateSignatureFragment) f;
        assertNotNull(pad);
        View drawing = pad.binding.drawingView;
        now = SystemClock.uptimeMillis();
        // Down, move and up draw one stroke from (10,10) through (60,40) to (90,50).
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        pad.binding.saveButton.performClick();
        EditorScreen.idle();
        // Saving the pad is expected to write exactly one image into the app's external signature
        // folder.
        File[] signatures = new File(screen.activity.getExternalFilesDir(null), "signature").listFiles();
        assertEquals(1, signatures.length);
        BitmapFactory.Options drawn = new BitmapFactory.Options();
        // Only the image bounds are read, without decoding pixels, to compare with the stamped
        // image.
        drawn.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(signatures[0].getPath(), drawn);
        screen.save();

        try (PDDocument saved = Loader.loadPDF(file)) {
            List<PDAnnotation> annots = saved.getPage(0).getAnnotations();
            assertEquals(2, annots.size());
            // Annotations are expected in the order they were made: the note first, then the
            // signature.
            PDAnnotation note = annots.get(0);
            assertEquals("Text", note.getSubtype());
            // PDF y grows upward from the bottom, so the tap's y is flipped against the page
            // height. On a 792-point-high page, a tap at y 100 is checked at 692.
            float height = saved.getPage(0).getMediaBox().getHeight();
            assertTrue(note.getRectangle().contains(x, height - y));

            PDAnnotation signature = annots.get(1);
            assertEquals("Stamp", signature.getSubtype());
            PDAppearanceStream look = signature.getNormalAppearanceStream();
            // The stamp's appearance holds the signature as an image XObject, and the first name
            // listed is taken.
            COSName name = look.getResources().getXObjectNames().iterator().next();
            PDImageXObject image = (PDImageXObject) look.getResources().getXObject(name);
            // Matching width and height show that the stamp embeds the saved bitmap at its own
            // size.
            assertEquals(drawn.outWidth, image.getWidth());
            assertEquals(drawn.outHeight, image.getHeight());
        }
    }
}
