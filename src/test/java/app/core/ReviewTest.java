package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.artifex.sonui.editor.DocumentViewDoc;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The Word editor's review tab: track changes is kept in the document; a comment needs selected text;
 * show changes hides and shows them in the view. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Test
    public void trackChangesAndCommentsActOnTheDocument() throws Exception {
        File file = EditorScreen.file("draft.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            doc.createParagraph().createRun().setText("First draft");
            doc.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewDoc view = ((WordEditorFragment) screen.editor).docView;

        BottomReviewFragment review = screen.tab("Review");
        // With nothing selected the editor asks for a selection; with text selected the comment is added.
        review.binding.d.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(view.isDocumentModified());
        view.getDoc().selectAt(0, 0, 5);
        review.binding.d.performClick();
        assertTrue(view.isDocumentModified());

        review.binding.h.performClick();
        assertTrue(view.getDoc().getDocx().isTrackRevisions());
        review.binding.h.performClick();
        assertFalse(view.getDoc().getDocx().isTrackRevisions());

        // The show-changes switch hides the tracked changes in the view and shows them again.
        assertTrue(view.getShowingTrackedChanges());
        review.binding.g.performClick();
        assertFalse(view.getShowingTrackedChanges());
        review.binding.g.performClick();
        assertTrue(view.getShowingTrackedChanges());
    }
}
