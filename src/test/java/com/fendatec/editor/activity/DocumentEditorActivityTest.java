/*
 * Writes Word, spreadsheet, slide, PDF and text files with Apache POI, PDFBox and java.nio, opens
 * each in DocumentEditorActivity through a view intent under Robolectric, and checks which editor
 * fragment shows it, its page count and the text of its first page. The second test bolds the
 * start of a Word document and saves through the file tab of the editor's tool pager. It then
 * answers the save-as screen with a copy path, turns that path into a folder so the next save
 * fails, and checks the error dialog. setUp resets the library config and the app stores, grants
 * storage access and starts the androidx startup provider before each test. The open and idle
 * helpers are shared by both tests.
 */
package com.fendatec.editor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.startup.InitializationProvider;

import app.core.BaseEditorFragment;
import app.core.BaseFragment;
import app.core.BottomFileFragment;
import app.core.FragmentList;
import app.core.LayoutEditDocumentBinding;
import app.core.LayoutReadTabFileBinding;
import app.core.TextEditorActions;
import app.core.ExcelEditorFragment;
import app.core.PdfEditorFragment;
import app.core.SaveActivity;
import app.core.SlideEditorFragment;
import app.core.TextEditorFragment;
import app.core.WordEditorFragment;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.artifex.sonui.editor.DocumentView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.office.word.editer.document.pdf.reader.FreshAppStores;
import com.office.word.editer.document.pdf.reader.R;

/** A document handed to the editor activity opens in the editor of its type, which shows its pages and text. */
@RunWith(RobolectricTestRunner.class)
public class DocumentEditorActivityTest {

    /**
     * The app's external files directory, set in setUp; every test file is written here.
     */
    private File dir;

    @Before
    public void setUp() {
        // As OfficeApp does at start.
        ArDkLib.setAppConfigOptions(new ConfigOptions());
        // The library config is set first, before stores are cleared and any activity is built.
        FreshAppStores.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The provider is registered under the package name plus ".androidx-startup", the
        // authority the androidx startup library's provider uses.
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms, which runs tasks posted with delays up to
        // that time and not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Opens the file as the splash hands on a document from another app. */
    private DocumentEditorActivity open(File file) {
        // The intent carries ACTION_VIEW, the file URI and open_document_from set to "external",
        // the same extras StartTest expects the splash to hand on.
        Intent view = new Intent(RuntimeEnvironment.getApplication(), DocumentEditorActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file)).putExtra("open_document_from", "external");
        // setup() drives the activity through create, start and resume before idle() lets the
        // document load.
        DocumentEditorActivity activity = Robolectric.buildActivity(DocumentEditorActivity.class, view).setup().get();
        idle();
        return activity;
    }

    private DocumentView assertOpensIn(File file, Class<?> editor, int pages, String text) {
        DocumentEditorActivity activity = open(file);
        // The cast fails with ClassCastException before the class check if the current fragment is
        // not an editor fragment.
        BaseEditorFragment fragment = (BaseEditorFragment) activity.currentFragment();
        assertEquals(editor, fragment.getClass());
        DocumentView view = fragment.documentView;
        assertEquals(pages, view.getPageCount());
        // The page text is used as the assertion message, so a failure shows what was actually
        // read.
        assertTrue(view.getPageText(0), view.getPageText(0).contains(text));
        return view;
    }

    @Test
    public void eachFormatOpensInItsEditorWithItsPages() throws Exception {
        File docx = new File(dir, "letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader");
            doc.write(out);
        }
        // One short paragraph gives one page.
        assertOpensIn(docx, WordEditorFragment.class, 1, "Dear reader");

        File xlsx = new File(dir, "sums.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            book.createSheet("First").createRow(0).createCell(0).setCellValue("Total");
            book.createSheet("Second");
            book.write(out);
        }
        // Two sheets are expected to count as two pages, with "Total" from the first sheet's first
        // cell in page 0's text.
        assertOpensIn(xlsx, ExcelEditorFragment.class, 2, "Total");

        File pptx = new File(dir, "talk.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            show.createSlide().createTextBox().setText("Welcome");
            show.createSlide();
            show.createSlide();
            show.write(out);
        }
        // Three slides give three pages; only the first has a text box.
        assertOpensIn(pptx, SlideEditorFragment.class, 3, "Welcome");

        File pdf = new File(dir, "two.pdf");
        // The PDF's first page has "Invoice" drawn in 12 pt Helvetica at (50, 700), and a blank
        // second page makes the count two.
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                content.newLineAtOffset(50, 700);
                content.showText("Invoice");
                content.endText();
            }
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        assertOpensIn(pdf, PdfEditorFragment.class, 2, "Invoice");

        File txt = new File(dir, "notes.txt");
        // The text is written as UTF-8 and expected on a single page.
        Files.write(txt.toPath(), "plain words".getBytes(StandardCharsets.UTF_8));
        assertOpensIn(txt, TextEditorFragment.class, 1, "plain words");
    }

    @Test
    public void anEditIsSavedAndSavedAsAndAFailedSaveSaysSo() throws Exception {
        File docx = new File(dir, "memo.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Hello world");
            doc.write(out);
        }
        DocumentEditorActivity activity = open(docx);
        WordEditorFragment editor = (WordEditorFragment) activity.currentFragment();
        // Bold is applied to this selection; the check after saving expects the first run to start
        // with "Hello" and to be bold.
        editor.documentView.getDoc().selectAt(0, 0, 5);
        editor.toggleStyle(TextEditorActions.FontStyle.BOLD);

        // The file tab of the editor's tool pager.
        LayoutEditDocumentBinding panel = editor.binding.editDocumentBinding;
        // The file tab is found by comparing tab titles with the file string, not by a fixed
        // index.
        FragmentList<BaseFragment<?>> tabs = editor.toolPagerAdapter;
        int fileTab = 0;
        while (!activity.getString(R.string.file).equals(tabs.getTitle(fileTab))) fileTab++;
        // Selecting the tab, requesting layout and idling lets the pager create the file tab's
        // fragment, so its binding can be read below.
        panel.tabLayout.getTabAt(fileTab).select();
        panel.viewPager.requestLayout();
        idle();
        LayoutReadTabFileBinding file = ((BottomFileFragment) tabs.getFragment(fileTab)).binding;

        // Save writes back over the opened file, which is then reopened with POI to check the bold
        // run.
        file.saveButton.performClick();
        idle();
        try (XWPFDocument saved = new XWPFDocument(new FileInputStream(docx))) {
            XWPFRun first = saved.getParagraphs().get(0).getRuns().get(0);
            assertTrue(first.text().startsWith("Hello"));
            assertTrue(first.isBold());
        }

        // Save as opens the name and folder screen (driven in EditorJoinsTest); it answers with the path picked there.
        file.saveAsButton.performClick();
        // The copy path is what the save screen would return under the "path" extra.
        File copy = new File(dir, "memo_copy.docx");
        // The save-as click starts SaveActivity for a result; receiveResult below feeds back
        // RESULT_OK with the copy path as if that screen had answered.
        Intent saveAs = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SaveActivity.class.getName(), saveAs.getComponent().getClassName());
        shadowOf(activity).receiveResult(saveAs, Activity.RESULT_OK, new Intent().putExtra("path", copy.getPath()));
        idle();
        // The bold text is checked in the new copy.
        try (XWPFDocument saved = new XWPFDocument(new FileInputStream(copy))) {
            assertTrue(saved.getParagraphs().get(0).getRuns().get(0).isBold());
        }

        // The saved-as copy can no longer be written (a folder now stands under its name): the editor says so.
        copy.delete();
        // Deleting the copy and making copy/inside turns the copy's path into a directory, so
        // writing a file there fails.
        new File(copy, "inside").mkdirs();
        file.saveButton.performClick();
        idle();
        // The newest dialog is taken from Robolectric's shadow, and its message view,
        // android.R.id.message, must hold the error_sth_wrong string.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_sth_wrong), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
