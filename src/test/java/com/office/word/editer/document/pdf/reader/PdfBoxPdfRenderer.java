package com.office.word.editer.document.pdf.reader;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host side (Robolectric): the platform's PDF renderer is native code the host does not hold; this one
 * opens the descriptor's PDF with PDFBox, reports its pages and their sizes (in points, as the platform
 * does) and draws a page into the bitmap it is given. A protected PDF is refused with a
 * SecurityException, as on a device.
 */
@Implements(PdfRenderer.class)
public class PdfBoxPdfRenderer {

    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            bytes = in.readAllBytes();
        }
        try {
            document = Loader.loadPDF(bytes);
        } catch (InvalidPasswordException e) {
            throw new SecurityException("password required or incorrect password");
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ReflectionHelpers.ClassParameter.from(PdfRenderer.class, ReflectionHelpers.getField(this, "realRenderer")),
                ReflectionHelpers.ClassParameter.from(int.class, index));
    }

    @RealObject
    private PdfRenderer realRenderer;

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    /** A page of the document above. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = ((PdfBoxPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        private PDRectangle box() {
            return document.getPage(index).getMediaBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        /** Draws the whole page stretched over the bitmap (clip and transform left to the caller as null). */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            int w = destination.getWidth();
            int h = destination.getHeight();
            BufferedImage image = new PDFRenderer(document).renderImage(index, Math.max(w / box().getWidth(), h / box().getHeight()));
            int[] row = new int[w];
            for (int y = 0; y < h; y++) {
                int sy = Math.min(image.getHeight() - 1, y * image.getHeight() / h);
                for (int x = 0; x < w; x++) {
                    row[x] = image.getRGB(Math.min(image.getWidth() - 1, x * image.getWidth() / w), sy);
                }
                destination.setPixels(row, 0, w, 0, y, w, 1);
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
