/*
 * Each test writes a small docx through EditorScreen, opens it and takes the Word view's
 * DocumentViewDoc. It then clicks controls on the review tab's binding and checks either the live
 * view and document model or, after saving, the file read back with Apache POI. Text is selected
 * directly on the document model with selectAt, and the assertions read the flags from the model
 * rather than from the controls.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.artifex.sonui.editor.DocumentViewDoc;

import org.apache.poi.xwpf.usermodel.XWPFComment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;

/** The Word editor's review tab: track changes is kept in the document; a comment needs selected text and is saved on it;
 * show changes hides and shows them in the view. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Test
    public void trackChangesAndCommentsActOnTheDocument() throws Exception {
        File file = EditorScreen.docx("draft.docx", "First draft");
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewDoc view = ((WordEditorFragment) screen.editor).docView;

        BottomReviewFragment review = screen.tab("Review");
        // With nothing selected the editor asks for a selection; with text selected the comment is added.
        review.binding.d.performClick();
        // getLatestDialog returns the last dialog Robolectric saw, here the one raised by the
        // click with nothing selected.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // The document is still unmodified, so that click changed nothing.
        assertFalse(view.isDocumentModified());
        // Offset 0 with length 5 on page 0 selects "First" of "First draft"; the third test uses
        // the arguments the same way.
        view.getDoc().selectAt(0, 0, 5);
        review.binding.d.performClick();
        assertTrue(view.isDocumentModified());

        review.binding.h.performClick();
        assertTrue(view.getDoc().getDocx().isTrackRevisions());
        review.binding.h.performClick();
        assertFalse(view.getDoc().getDocx().isTrackRevisions());

        // The show-changes switch hides the tracked changes in the view and shows them again.
        assertTrue(view.getShowingTrackedChanges());
        // The view starts with tracked changes shown, and each click flips that view flag.
        review.binding.g.performClick();
        assertFalse(view.getShowingTrackedChanges());
        review.binding.g.performClick();
        assertTrue(view.getShowingTrackedChanges());
    }

    @Test
    public void trackChangesStaysOnAcrossTabChanges() throws Exception {
        File file = EditorScreen.docx("tracked.docx", "Tracked draft");
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewDoc view = ((WordEditorFragment) screen.editor).docView;

        screen.<BottomReviewFragment>tab("Review").binding.h.performClick();
        screen.tab("Edit");
        screen.tab("Insert");
        // The review tab is fetched again after the other tabs, so its checked switches show that
        // the state outlived the tab changes.
        BottomReviewFragment review = screen.tab("Review");
        assertTrue(review.binding.h.getSwitchButton().isChecked());
        assertTrue(review.binding.g.getSwitchButton().isChecked());
        assertTrue(review.binding.d.isEnabled() && review.binding.e.isEnabled() && review.binding.f.isEnabled());
        view.getDoc().selectAt(0, 0, 7);
        review.binding.d.performClick();
        // Only saving writes the tracking flag and the comment to the file that POI reads below.
        screen.save();

        try (XWPFDocument saved = new XWPFDocument(new FileInputStream(file))) {
            assertTrue(saved.isTrackRevisions());
            assertEquals(1, saved.getComments().length);
        }
    }

    @Test
    public void newCommentIsSavedAroundTheSelectedText() throws Exception {
        File file = EditorScreen.docx("terms.docx", "Terms of payment", "Due in thirty days");
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewDoc view = ((WordEditorFragment) screen.editor).docView;

        BottomReviewFragment review = screen.tab("Review");
        // The offset comes from the page text, which holds both paragraphs, so the six characters
        // selected are "thirty" in the second one.
        view.getDoc().selectAt(0, view.getPageText(0).indexOf("thirty"), 6);
        review.binding.d.performClick();
        screen.save();

        try (XWPFDocument saved = new XWPFDocument(new FileInputStream(file))) {
            XWPFComment[] comments = saved.getComments();
            assertEquals(1, comments.length);
            String id = comments[0].getId();
            // The first paragraph must carry no comment markup at all.
            assertFalse(saved.getParagraphs().get(0).getCTP().xmlText().contains("comment"));
            String second = saved.getParagraphs().get(1).getCTP().xmlText();
            int start = second.indexOf("commentRangeStart w:id=\"" + id + "\"");
            // indexOf gives -1 unless the sentence is still one unbroken string. With the order
            // check below, this means the comment range wraps the whole run rather than splitting
            // it at "thirty".
            int text = second.indexOf("Due in thirty days");
            int end = second.indexOf("commentRangeEnd w:id=\"" + id + "\"");
            int reference = second.indexOf("commentReference w:id=\"" + id + "\"");
            // The XML is the failure message, so a wrong order shows the markup.
            assertTrue(second, 0 <= start && start < text && text < end && end < reference);
        }
    }
}
