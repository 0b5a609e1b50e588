/*
 * Tests each format's document fragment. It writes a small file with Apache POI or as plain bytes,
 * hosts the fragment in DefaultUIActivity and checks the document view the fragment produces. show
 * sets the library's config options, builds the activity and gives the fragment its file URI
 * before adding it. It then drains the main looper and checks the page count and the page-0 text.
 * The second test also drives the Word edit ribbon's list buttons on a selection and reads the
 * list style back from the document view.
 */
package com.artifex.sonui.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.artifex.sonui.editor.DocumentViewOffice;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each office format's document fragment opens its file and shows its pages (the PDF one has its own test). */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentsTest {

    /**
     * The config options are set before the activity is built, and the fragment is given its file
     * URI before the add, so both are in place when it opens the file.
     */
    private static DefaultUIActivity show(DocumentFragment fragment, File file, int pages, String text) {
        ArDkLib.setAppConfigOptions(new ConfigOptions());
        DefaultUIActivity activity = Robolectric.buildActivity(DefaultUIActivity.class).setup().get();
        fragment.setOriginalFileUri(Uri.fromFile(file));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The idle lets the document load finish before the view is asked for pages or text.
        shadowOf(Looper.getMainLooper()).idle();

        // The file name is the message for the page-count check, and the page text is the message
        // for the text check. A failure therefore names the format and shows the text that was
        // actually read.
        assertEquals(file.getName(), pages, activity.getDocumentView().getPageCount());
        assertTrue(activity.getDocumentView().getPageText(0), activity.getDocumentView().getPageText(0).contains(text));
        return activity;
    }

    @Test
    public void eachFormatsFragmentShowsItsDocument() throws Exception {
        File dir = Files.createTempDirectory("docs").toFile();

        File docx = new File(dir, "letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader");
            doc.write(out);
        }
        // One paragraph gives one page.
        show(new WordDocumentFragment(), docx, 1, "Dear reader");

        File xlsx = new File(dir, "sums.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            book.createSheet("First").createRow(0).createCell(0).setCellValue("Total");
            book.createSheet("Second");
            book.write(out);
        }
        // Two sheets count as two pages, and only the first holds "Total", in its first cell.
        show(new ExcelDocumentFragment(), xlsx, 2, "Total");

        File pptx = new File(dir, "talk.pptx");
        try (XMLSlideShow slides = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            slides.createSlide().createTextBox().setText("Welcome");
            slides.createSlide();
            slides.createSlide();
            slides.write(out);
        }
        // Three slides give three pages, and only the first slide has text.
        show(new PowerPointDocumentFragment(), pptx, 3, "Welcome");

        File txt = new File(dir, "notes.txt");
        Files.write(txt.toPath(), "plain words".getBytes(StandardCharsets.UTF_8));
        // The same text file goes through two different fragments. Each show call builds its own
        // activity, so the two runs share no view.
        show(new OtherDocumentFragment(), txt, 1, "plain words");
        show(new PDFOtherDocumentFragment(), txt, 1, "plain words");
    }

    /** The Word edit ribbon's list buttons: a tap sets or clears the style, and the icon shows what the paragraph now has. */
    @Test
    public void wordListButtonsShowTheStyleATapLeaves() throws Exception {
        File docx = new File(Files.createTempDirectory("docs").toFile(), "list.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("First item");
            doc.write(out);
        }
        WordDocumentFragment fragment = new WordDocumentFragment();
        DocumentViewOffice view = (DocumentViewOffice) show(fragment, docx, 1, "First item").getDocumentView();
        // This selection places the ribbon's list commands on the only paragraph.
        view.getDoc().selectAt(0, 0, 5);
        // The ribbon is a child fragment found by its tag, and requireView fails if its view is
        // not yet built.
        View ribbon = fragment.getChildFragmentManager().findFragmentByTag("edit_ribbon_fragment").requireView();

        View numbered = ribbon.findViewById(R.id.buttonNumberedList);
        // Each list button toggles. The first tap applies the style and selects the button, and
        // the second tap clears both, so the checks alternate between true and false.
        numbered.performClick();
        assertTrue(view.getSelectionListStyleIsDecimal());
        assertTrue(numbered.isSelected());
        numbered.performClick();
        assertFalse(view.getSelectionListStyleIsDecimal());
        assertFalse(numbered.isSelected());

        View bullets = ribbon.findViewById(R.id.buttonBulletList);
        bullets.performClick();
        assertTrue(view.getSelectionListStyleIsDisc());
        assertTrue(bullets.isSelected());
        bullets.performClick();
        assertFalse(view.getSelectionListStyleIsDisc());
        assertFalse(bullets.isSelected());
    }
}
