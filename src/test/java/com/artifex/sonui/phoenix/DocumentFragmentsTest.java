package com.artifex.sonui.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;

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

    private static void show(DocumentFragment fragment, File file, int pages, String text) {
        ArDkLib.setAppConfigOptions(new ConfigOptions());
        DefaultUIActivity activity = Robolectric.buildActivity(DefaultUIActivity.class).setup().get();
        fragment.setOriginalFileUri(Uri.fromFile(file));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(file.getName(), pages, activity.getDocumentView().getPageCount());
        assertTrue(activity.getDocumentView().getPageText(0), activity.getDocumentView().getPageText(0).contains(text));
    }

    @Test
    public void eachFormatsFragmentShowsItsDocument() throws Exception {
        File dir = Files.createTempDirectory("docs").toFile();

        File docx = new File(dir, "letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader");
            doc.write(out);
        }
        show(new WordDocumentFragment(), docx, 1, "Dear reader");

        File xlsx = new File(dir, "sums.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            book.createSheet("First").createRow(0).createCell(0).setCellValue("Total");
            book.createSheet("Second");
            book.write(out);
        }
        show(new ExcelDocumentFragment(), xlsx, 2, "Total");

        File pptx = new File(dir, "talk.pptx");
        try (XMLSlideShow slides = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            slides.createSlide().createTextBox().setText("Welcome");
            slides.createSlide();
            slides.createSlide();
            slides.write(out);
        }
        show(new PowerPointDocumentFragment(), pptx, 3, "Welcome");

        File txt = new File(dir, "notes.txt");
        Files.write(txt.toPath(), "plain words".getBytes(StandardCharsets.UTF_8));
        show(new OtherDocumentFragment(), txt, 1, "plain words");
        show(new PDFOtherDocumentFragment(), txt, 1, "plain words");
    }
}
