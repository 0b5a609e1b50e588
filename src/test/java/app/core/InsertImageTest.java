/*
 * Drives the Word editor under Robolectric through a whole image insert. A small PNG is registered
 * under a content URI, and the insert tab's image button is clicked. The GET_CONTENT request that
 * the click starts is answered with that URI. The document must then hold exactly one picture and
 * report itself modified.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.artifex.sonui.editor.DocumentViewDoc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

/** The Word editor's insert tab: the image button opens the picker, and the picked image lands in the document. */
@RunWith(RobolectricTestRunner.class)
public class InsertImageTest {

    @Test
    public void pickedImageIsInsertedIntoTheDocument() throws Exception {
        File file = EditorScreen.docx("report.docx", "Figure below");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×6 RGB image encoded as PNG bytes. The supplier below builds a new stream on each
        // call, so every read starts at the first byte.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        EditorScreen screen = EditorScreen.open(file);
        shadowOf(screen.activity.getContentResolver())
                .registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        DocumentViewDoc view = ((WordEditorFragment) screen.editor).docView;

        InsertTabFragment insert = screen.tab("Insert");
        insert.binding.btnInsertImage.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // Answering with RESULT_OK and the URI as data is how the picker's choice reaches the
        // activity.
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Runs queued work, so an insert done asynchronously has landed before the checks.
        EditorScreen.idle();

        // Read from the live document model, so no save is needed.
        assertEquals(1, view.getDoc().getDocx().getAllPictures().size());
        assertTrue(view.isDocumentModified());
    }
}
