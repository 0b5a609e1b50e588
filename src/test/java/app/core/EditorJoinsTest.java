/*
 * Runs the document editor end to end under Robolectric, opening real files that EditorScreen
 * writes and driving the screen through its view bindings. The tests cover the find bar, text
 * extraction beside a PDF, sharing, save as, edit mode with the formula bar, and inserting a
 * camera picture. Each test opens its own file through EditorScreen.open, taps buttons, and lets
 * the main looper idle so posted work finishes. It then checks the result in the document model,
 * on disk, or in the intents the activity started.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewDoc;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/** The editor's own parts joined from the start: the find bar, save as, edit mode with the formula bar, the camera insert. */
@RunWith(RobolectricTestRunner.class)
public class EditorJoinsTest {

    @Test
    public void findBarStepsThroughBothHits() throws Exception {
        // The PDF has a single page holding exactly this line, so every hit for "fish" is on page
        // 0.
        File file = EditorScreen.pdf("fish.pdf", "One fish, two fish");
        EditorScreen screen = EditorScreen.open(file);
        DocumentView view = screen.editor.documentView;
        LayoutReadTabFindBinding bar = screen.editor.binding.readTabFindBinding;
        assertTrue(bar.btnFindNext.isShown() && bar.btnFindPrev.isShown());
        String page = view.getPageText(0);
        int first = page.indexOf("fish");
        // Searching from first + 1 skips the first hit; for page text "One fish, two fish" this
        // gives first = 4 and second = 14.
        int second = page.indexOf("fish", first + 1);

        bar.edtInput.setText("fish");
        bar.btnFindNext.performClick();
        // getSearchHit is compared as {page, offset}, so each Next must move to the following hit
        // in reading order.
        assertArrayEquals(new int[]{0, first}, view.getSearchHit());
        bar.btnFindNext.performClick();
        assertArrayEquals(new int[]{0, second}, view.getSearchHit());
        // Prev after two Nexts must step back to the first hit rather than wrap around or stay
        // put.
        bar.btnFindPrev.performClick();
        assertArrayEquals(new int[]{0, first}, view.getSearchHit());
        // The hit is also selected, so the selection text is exactly the search word.
        assertEquals("fish", view.getSelectionAsText());
    }

    @Test
    public void extractedTextIsWrittenBesideThePdfThatStaysOpen() throws Exception {
        File file = EditorScreen.pdf("memo.pdf", "Quarterly memo");
        EditorScreen screen = EditorScreen.open(file);
        // Extract Text is reached through the File tab, and idle lets the write finish before the
        // disk is checked.
        screen.<BottomFileFragment>tab("File").binding.extractTextButton.performClick();
        EditorScreen.idle();
        // The text file takes the PDF's base name with a .txt extension and lands in the PDF's own
        // folder.
        assertTrue(new File(file.getParentFile(), "memo.txt").isFile());
        // No save named another path, so the PDF tools (password, signatures) go on reading the opened PDF.
        assertNull(screen.editor.filePath);
    }

    /** File > Share and Open in hand the document to the other app under a content uri, as Android 7 and later need. */
    @Test
    public void shareAndOpenInHandAContentUri() throws Exception {
        EditorScreen screen = EditorScreen.open(EditorScreen.docx("notes.docx", "Share me"));
        BottomFileFragment fileTab = screen.tab("File");
        fileTab.binding.shareButton.performClick();
        // The started activity is a chooser, and the real send intent rides inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(screen.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // getNextStartedActivity removes each intent it returns, so this reads the Open In chooser
        // and not the Share one.
        fileTab.binding.openInButton.performClick();
        Intent view = shadowOf(screen.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void saveAsWritesTheTypedNameIntoThePickedFolder() throws Exception {
        File file = EditorScreen.docx("letter.docx", "Dear reader");
        EditorScreen screen = EditorScreen.open(file);
        BottomFileFragment fileTab = screen.tab("File");
        assertTrue(fileTab.binding.saveAsButton.isShown());
        fileTab.binding.saveAsButton.performClick();
        // Save as starts an activity for a result; the request is kept so the result can be
        // delivered against the same intent.
        ShadowActivity.IntentForResult request = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(SaveActivity.class.getName(), request.intent.getComponent().getClassName());

        // SaveActivity is built from the exact intent the editor sent, as the system would launch
        // it.
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, request.intent).setup().get();
        EditorScreen.idle();
        SaveAsFragment saveAs = null;
        for (Fragment f : save.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveAsFragment) saveAs = (SaveAsFragment) f;
        }
        FragmentEditSaveAsBinding form = saveAs.binding;
        // The name field starts with the opened file's full name.
        assertEquals("letter.docx", form.fileNameInput.getText().toString());
        // Picking the Documents row chooses the target folder, which the checks below resolve
        // under external storage.
        CloudScreens.row(form.folderList, R.id.textView2, "Documents").performClick();
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        // The save button only becomes usable once a folder is chosen, so the test waits for that
        // first.
        CloudScreens.await(() -> form.saveButton.isEnabled());

        // An empty name names the folder itself, which exists: the fragment refuses it and stays.
        form.fileNameInput.setText("");
        form.saveButton.performClick();
        EditorScreen.idle();
        assertEquals(save.getString(R.string.file_exist_select_another_name), ShadowToast.getTextOfLatestToast());
        assertFalse(save.isFinishing());
        // So is a name typed without its extension, of a file already in the folder: nothing is written over.
        assertTrue(new File(documents, "Notes.docx").createNewFile());
        form.fileNameInput.setText("Notes");
        form.saveButton.performClick();
        EditorScreen.idle();
        assertFalse(save.isFinishing());

        // Minutes is typed without an extension, and the saved file below is Minutes.docx, so the
        // original extension is added.
        form.fileNameInput.setText("Minutes");
        assertTrue(form.saveButton.isShown());
        form.saveButton.performClick();
        EditorScreen.idle();
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        // The result is passed back to the editor activity by hand, because Robolectric does not
        // route it between separately built activities.
        shadowOf(screen.activity).receiveResult(request.intent, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        EditorScreen.idle();

        File saved = new File(documents, "Minutes.docx");
        assertTrue(saved.isFile());
        // Reopening the saved file with Apache POI proves the original paragraph was carried into
        // the copy.
        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(saved))) {
            assertEquals("Dear reader", doc.getParagraphs().get(0).getText());
        }
    }

    @Test
    public void editButtonLetsTheFormulaBarFillTheCell() throws Exception {
        File file = EditorScreen.file("totals.xlsx");
        // The workbook has one sheet with an empty cell A1, which gives the formula bar a real
        // cell to fill.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            workbook.createSheet("Sheet").createRow(0).createCell(0);
            workbook.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        ActivityEditDocumentBinding editor = screen.editor.binding;
        DocumentView sheet = screen.editor.documentView;
        ((ExcelEditorFragment) screen.editor).sheetView.selectCell(0, 0);

        // Edit mode is entered through the toolbar button, which then hides itself while the
        // formula bar shows.
        assertTrue(editor.btnToolbarEdit.isShown());
        editor.btnToolbarEdit.performClick();
        assertFalse(editor.btnToolbarEdit.isShown());
        assertTrue(editor.toolbarFxText.isShown());
        editor.toolbarFxText.setText("42");
        // IME_ACTION_DONE is what commits the typed text to the selected cell.
        editor.toolbarFxText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((ExcelEditorFragment) screen.editor).sheetView.selectCell(0, 1);
        // The leading = marks the input as a formula, so B1 stores a formula and not the literal
        // text.
        editor.toolbarFxText.setText("=A1*2");
        editor.toolbarFxText.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The row is read from the editor's in-memory workbook, so the check needs no save.
        org.apache.poi.ss.usermodel.Row row = sheet.getDoc().getWorkbook().getSheetAt(0).getRow(0);
        assertEquals(42.0, row.getCell(0).getNumericCellValue(), 0);
        Cell formula = row.getCell(1);
        // Apache POI returns formulas without their leading =, so A1*2 confirms the typed formula
        // was stored as one.
        assertEquals("A1*2", formula.getCellFormula());
    }

    @Test
    public void cameraPictureIsInsertedIntoTheDocument() throws Exception {
        File file = EditorScreen.docx("trip.docx", "Photo below");
        // Granting the camera permission before opening means the tap goes straight to the capture
        // intent with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewDoc view = ((WordEditorFragment) screen.editor).docView;

        InsertTabFragment insert = screen.tab("Insert");
        View camera = insert.binding.btnInsertCamera;
        assertTrue(camera.isShown());
        camera.performClick();
        EditorScreen.idle();
        ShadowActivity.IntentForResult request = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // EXTRA_OUTPUT is the uri the camera is told to write to, so the test writes the picture
        // there itself.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.activity.getContentResolver().openOutputStream(output)) {
            // An 8x6 black JPEG stands in for the photo; only its arrival matters.
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // The result has no data intent, as with a camera that wrote straight to EXTRA_OUTPUT, so
        // the editor must read the picture from that uri.
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        EditorScreen.idle();

        // Exactly one picture in the open document shows the insert happened once.
        assertEquals(1, view.getDoc().getDocx().getAllPictures().size());
        assertTrue(view.isDocumentModified());
    }
}
