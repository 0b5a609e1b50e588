// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.placementtool.LinkPlacementTool): places a link on a PDF page.
package com.artifex.sonui.editor.placementtool;

import android.graphics.RectF;

import com.artifex.solib.MuPDFDoc;
import com.artifex.sonui.editor.DocPdfPageView;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;

public class LinkPlacementTool {
    public interface LinkSelector {
        /** The link's target (a URL, or "#page=N"), or null when cancelled. Blocks until chosen. */
        String doSelectLink(DocPdfPageView pageView);

        void cancel();
    }

    private static LinkSelector sSelector;

    public static void setSelector(LinkSelector selector) { sSelector = selector; }

    public static LinkSelector getSelector() { return sSelector; }

    /** Asks the selector for the target and adds a link annotation over rect (page coordinates). */
    public static void a(LinkPlacementTool tool, DocPdfPageView page, RectF rect) {
        if (sSelector == null || !(page.getDoc() instanceof MuPDFDoc)) return;
        String target = sSelector.doSelectLink(page);
        if (target == null) return;
        PDAnnotation a = ((MuPDFDoc) page.getDoc()).addAnnotation(page.getPageNumber(), "Link", rect, null, 0xFF0000FF, 0f, 255, null);
        if (a instanceof PDAnnotationLink) {
            PDActionURI uri = new PDActionURI();
            uri.setURI(target);
            ((PDAnnotationLink) a).setAction(uri);
        }
    }
}
