// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.placementtool.StampPlacementTool): places a stamp on a PDF page.
package com.artifex.sonui.editor.placementtool;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.DocPdfView;
import com.artifex.sonui.editor.DocumentViewPdf;

public class StampPlacementTool {
    public interface StampSelector {
        interface OnResult {
            void gotResult(Bitmap bitmap);
        }

        void doSelectStamp(DocPdfPageView pageView, OnResult onResult);

        void cancel();
    }

    private static StampSelector sSelector;

    public static void setSelector(StampSelector selector) { sSelector = selector; }

    public static StampSelector getSelector() { return sSelector; }

    /** Asks the selector for the stamp image and places a stamp annotation of its size at point (page coordinates). */
    public static void a(StampPlacementTool tool, DocPdfPageView page, PointF point) {
        if (sSelector == null) return;
        sSelector.doSelectStamp(page, bitmap -> {
            float w = bitmap == null ? 150 : bitmap.getWidth(), h = bitmap == null ? 50 : bitmap.getHeight();
            DocumentViewPdf dv = page.getDocView() instanceof DocPdfView ? ((DocPdfView) page.getDocView()).getDocumentView() : null;
            if (dv != null && page.getDoc() instanceof com.artifex.solib.MuPDFDoc) {
                ((com.artifex.solib.MuPDFDoc) page.getDoc()).addAnnotation(page.getPageNumber(), "Stamp",
                        new RectF(point.x, point.y, point.x + w, point.y + h), null, dv.getLineColor(), 1f, 255, dv.getAuthor());
            }
        });
    }
}
