// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.placementtool.AttachmentPlacementTool): attaches a file on a PDF page.
package com.artifex.sonui.editor.placementtool;

import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;

import com.artifex.solib.MuPDFDoc;
import com.artifex.sonui.editor.DocPdfPageView;

import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;

import java.io.InputStream;

public class AttachmentPlacementTool {
    public interface AttachmentSelector {
        /** The chosen file, or null when cancelled. Blocks until chosen. */
        Uri doSelectAttachment(DocPdfPageView pageView);

        void cancel();
    }

    private static AttachmentSelector sSelector;

    public static void setSelector(AttachmentSelector selector) { sSelector = selector; }

    public static AttachmentSelector getSelector() { return sSelector; }

    /** Asks the selector for a file and embeds it in a file attachment annotation at point (page coordinates). */
    public static void a(AttachmentPlacementTool tool, DocPdfPageView page, PointF point) {
        if (sSelector == null || !(page.getDoc() instanceof MuPDFDoc)) return;
        Uri uri = sSelector.doSelectAttachment(page);
        if (uri == null) return;
        MuPDFDoc doc = (MuPDFDoc) page.getDoc();
        PDAnnotation a = doc.addAnnotation(page.getPageNumber(), "FileAttachment",
                new RectF(point.x, point.y, point.x + 20, point.y + 20), null, 0xFF0000FF, 1f, 255, null);
        if (!(a instanceof PDAnnotationFileAttachment)) return;
        try (InputStream in = page.getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) return;
            PDComplexFileSpecification fs = new PDComplexFileSpecification();
            fs.setFile(uri.getLastPathSegment());
            fs.setEmbeddedFile(new PDEmbeddedFile(doc.getPdDocument(), in));
            ((PDAnnotationFileAttachment) a).setFile(fs);
        } catch (Exception ignored) {
        }
    }
}
