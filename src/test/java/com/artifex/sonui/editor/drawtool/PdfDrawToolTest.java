/*
 * Tests that each PDF draw tool turns a three-point drag into one annotation that is still there
 * after a save. makePdf writes a fresh two-page Letter PDF with PDFBox before every test.
 * drawAndSave opens that PDF with SODoc and drives the tool on one page through startDraw,
 * continueDraw, endDraw and end. It then saves to a second file, reads that file back with PDFBox,
 * checks that the other page has no annotations and returns the drawn page's annotations.
 */
package com.artifex.sonui.editor.drawtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;

import com.artifex.solib.SODoc;
import com.artifex.sonui.editor.DocPdfPageView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** PDF ribbon drawing: the draw tools put what is drawn on a page into the PDF, and it is there after a save. */
@RunWith(RobolectricTestRunner.class)
public class PdfDrawToolTest {
    private Context context;
    private File pdf;

    /**
     * This runs before every test, so each test draws on a file with no annotations. Letter pages
     * are 612 by 792 points.
     */
    @Before
    public void makePdf() throws Exception {
        context = RuntimeEnvironment.getApplication();
        pdf = new File(context.getCacheDir(), "draw.pdf");
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage(PDRectangle.LETTER));
            d.addPage(new PDPage(PDRectangle.LETTER));
            d.save(pdf);
        }
    }

    /**
     * page must be 0 or 1, because the other page is taken as 1 - page and must have no
     * annotations. The drag is always (100,100), then (150,120), then (200,180).
     */
    private List<PDAnnotation> drawAndSave(PageBasedAnnotDrawTool tool, int page) throws Exception {
        SODoc doc = SODoc.open(pdf, null);
        DocPdfPageView pageView = new DocPdfPageView(context, null, doc, page);
        tool.startDraw(pageView, new Point(100, 100));
        tool.continueDraw(new Point(150, 120));
        tool.continueDraw(new Point(200, 180));
        // After endDraw the tool still reports unsaved work. end then writes the stroke into the
        // document, after which the document reports itself modified.
        tool.endDraw();
        assertTrue(tool.hasNotSaved());
        tool.end();
        assertTrue(doc.getHasBeenModified());
        File out = new File(context.getCacheDir(), "drawn.pdf");
        int[] result = {-1};
        // The callback's first argument is a result code, and 0 means success. result starts at
        // -1, so if the callback has not run by the next line the check fails.
        doc.saveTo(out.getPath(), (r, e) -> result[0] = r);
        assertEquals(0, result[0]);
        doc.close();
        try (PDDocument saved = Loader.loadPDF(out)) {
            assertEquals(0, saved.getPage(1 - page).getAnnotations().size());
            return saved.getPage(page).getAnnotations();
        }
    }

    @Test
    public void inkStrokeKeepsEveryPoint() throws Exception {
        // The InkList's first path keeps all three drag points as flat x,y pairs, which makes six
        // numbers. Index 5 is therefore the last point's y, 180, flipped as noted below.
        List<PDAnnotation> annots = drawAndSave(new InkDrawTool(0xFF0000, 255, 3f), 1);
        assertEquals(1, annots.size());
        assertEquals("Ink", annots.get(0).getSubtype());
        COSArray path = (COSArray) ((COSArray) annots.get(0).getCOSObject().getDictionaryObject(COSName.INKLIST)).getObject(0);
        assertEquals(6, path.size());
        // Page points are measured from the top; PDF's y runs up from the bottom (792 high).
        assertEquals(792f - 180f, ((org.apache.pdfbox.cos.COSNumber) path.getObject(5)).floatValue(), 0.01f);
    }

    @Test
    public void lineKeepsOnlyItsEndsAndArrowStyles() throws Exception {
        // A line keeps only the first and last drag points, so entry 0 of L is x=100 and entry 2
        // is x=200, and the middle point (150,120) is dropped. LE holds the two end styles, and
        // its second entry is the closed arrow.
        List<PDAnnotation> annots = drawAndSave(new ArrowDrawTool(0x0000FF, 255, 2f, 0, 5), 0);
        assertEquals(1, annots.size());
        assertEquals("Line", annots.get(0).getSubtype());
        COSArray l = (COSArray) annots.get(0).getCOSObject().getDictionaryObject(COSName.L);
        assertEquals(100f, ((org.apache.pdfbox.cos.COSNumber) l.getObject(0)).floatValue(), 0.01f);
        assertEquals(200f, ((org.apache.pdfbox.cos.COSNumber) l.getObject(2)).floatValue(), 0.01f);
        COSArray le = (COSArray) annots.get(0).getCOSObject().getDictionaryObject(COSName.LE);
        assertEquals("ClosedArrow", ((COSName) le.getObject(1)).getName());
    }

    @Test
    public void ovalCoversTheDraggedBox() throws Exception {
        // The rectangle spans the first and last drag points. x from 100 to 200 gives a width of
        // 100, and y from 100 to 180 gives a height of 80, which the y flip does not change.
        List<PDAnnotation> annots = drawAndSave(new OvalDrawTool(0x00FF00, 0xFFFF00, 200, 1f), 0);
        assertEquals(1, annots.size());
        assertEquals("Circle", annots.get(0).getSubtype());
        PDRectangle r = annots.get(0).getRectangle();
        assertEquals(100f, r.getLowerLeftX(), 0.01f);
        assertEquals(100f, r.getWidth(), 0.01f);
        assertEquals(80f, r.getHeight(), 0.01f);
    }
}
