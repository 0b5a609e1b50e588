package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.artifex.sonui.editor.DocumentViewPdf;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The PDF editor's annotate tab: a colour, then highlight, marks the selected text; the draw switch turns ink on. */
@RunWith(RobolectricTestRunner.class)
public class AnnotateTest {

    @Test
    public void highlightInTheChosenColourAndDrawMode() throws Exception {
        File file = EditorScreen.file("memo.pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                text.newLineAtOffset(72, 700);
                text.showText("Signed and sealed");
                text.endText();
            }
            doc.save(file);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewPdf pdf = (DocumentViewPdf) screen.editor.documentView;
        pdf.getDoc().selectAt(0, 0, 6);

        AnnotateTabFragment annotate = screen.tab("Annotate");
        annotate.binding.secondColorView.performClick();
        annotate.binding.highlightButton.performClick();
        List<PDAnnotation> marks = pdf.getAnnotations(0);
        assertEquals(1, marks.size());
        assertEquals("Highlight", marks.get(0).getSubtype());
        assertEquals("Signed", marks.get(0).getContents());
        float[] rgb = marks.get(0).getColor().getComponents();
        assertEquals(Color.parseColor("#1E88E5"), Color.rgb(Math.round(rgb[0] * 255), Math.round(rgb[1] * 255), Math.round(rgb[2] * 255)));

        annotate.binding.drawButton.performClick();
        assertTrue(pdf.isDrawModeOn());
        assertEquals(Color.parseColor("#1E88E5"), pdf.getLineColor());
    }
}
