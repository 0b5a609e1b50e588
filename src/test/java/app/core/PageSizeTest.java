package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The page boxes a new PDF page gets, and how their numbers are written into the file. */
public class PageSizeTest {

    @Test
    public void mediaBoxIsNormalizedAndWrittenAsPdfNumbers() {
        // The default page is A4 from the origin; its numbers are written with at most two decimals.
        assertEquals("[0 0 595.28 841.89 ]", PageSize.DEFAULT_PAGE.mediaBox.toString());

        // Corners given in any order become lower-left then upper-right; missing ones count as 0.
        PdfArray box = new PdfArray();
        box.add(new PdfNumber(612));
        box.add(new PdfNumber(792));
        box.add(new PdfNumber(0));
        box.add(new PdfNumber(0));
        assertEquals("[0.0,0.0,612.0,792.0]", new PageSize(box).toString());
        PdfArray two = new PdfArray();
        two.add(new PdfNumber(10));
        two.add(new PdfNumber(20));
        assertEquals("[0.0,0.0,10.0,20.0]", new PageSize(two).toString());
    }

    @Test
    public void numbersAreWrittenInTheShortestPdfForm() {
        assertEquals("0", new PdfNumber(0.000001).toString());
        assertEquals("0.5", new PdfNumber(0.5).toString());
        assertEquals("-3.25", new PdfNumber(-3.25).toString());
        assertEquals("123457", new PdfNumber(123456.7).toString());
        assertEquals("-42", new PdfNumber(-42).toString());
        // A number read from a file keeps its own text and parses it on demand.
        PdfNumber read = new PdfNumber("12.50".getBytes());
        assertEquals("12.50", read.toString());
        assertEquals(12.5, read.doubleValue(), 0);
    }
}
