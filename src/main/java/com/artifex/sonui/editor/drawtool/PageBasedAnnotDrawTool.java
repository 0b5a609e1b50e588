/*
 * Shared state and flow for tools that draw annotations on document pages before they are written
 * to the document. startDraw selects a page and asks the subclass for a new annotation,
 * continueDraw forwards pointer moves to it, and endDraw only releases the current annotation. The
 * pending annotations are kept per page in annotsEachPage until end saves them all and marks those
 * documents modified, or clear discards them. Style setters change the tool defaults and also
 * every pending annotation.
 */
package com.artifex.sonui.editor.drawtool;

import android.graphics.Canvas;
import android.graphics.Point;

import com.artifex.solib.MuPDFDoc;
import com.artifex.solib.MuPDFPage;
import com.artifex.solib.Worker;
import com.artifex.sonui.editor.DocPageView;
import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.annot.DrawingAnnotation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class PageBasedAnnotDrawTool implements DrawTool {

    /**
     * These are the defaults given to annotations started from now on. The setters below also push
     * them into pending annotations.
     */
    protected int color;
    protected int fillColor;
    protected float thickness;
    protected int opacity;

    /**
     * The annotation that receives pointer moves. It is null outside a stroke, and continueDraw
     * then does nothing.
     */
    protected DrawingAnnotation drawingAnnot;
    protected DocPageView drawingPage;

    /**
     * Every page touched since the last end or clear. hasNotSaved and the setters use it, and end
     * and clear detach the tool from each page in it.
     */
    protected final Set<DocPageView> drawingPageList = new HashSet<>();
    /**
     * Annotations waiting to be saved, grouped by page. drawOverlay paints them and end saves
     * them.
     */
    protected final Map<DocPageView, Set<DrawingAnnotation>> annotsEachPage = new HashMap<>();

    public abstract DrawingAnnotation startAnnotAt(DocPageView page, float x, float y);

    public abstract void continueDrawAt(DocPageView page, DrawingAnnotation annot, int x, int y);

    public abstract void saveAnnot(DocPageView page, DrawingAnnotation annot);

    // Saves the annotations of every page and clears them.
    private void saveAnnotsEachPage() {
        for (DocPageView page : annotsEachPage.keySet()) {
            saveAnnots(page, annotsEachPage.get(page));
        }
        // The map is cleared once saving finishes, so a second call does not save the same
        // annotations twice.
        annotsEachPage.clear();
    }

    // discard all annotations of all pages
    @Override
    public void clear() {
        // Each touched page is detached and redrawn, so its overlay of unsaved annotations
        // disappears.
        for (DocPageView page : drawingPageList) {
            page.detachDrawTool();
            page.invalidate();
        }

        annotsEachPage.clear();
        drawingAnnot = null;
        drawingPageList.clear();
        drawingPage = null;
    }

    @Override
    public void continueDraw(Point point) {
        // Moves that come before startDraw or after endDraw are ignored.
        if (drawingAnnot == null) return;
        continueDrawAt(drawingPage, drawingAnnot, point.x, point.y);
        drawingPage.invalidate();
    }

    @Override
    public void drawOverlay(DocPageView page, Canvas canvas) {
        // Pages without pending annotations draw nothing extra.
        if (!annotsEachPage.containsKey(page)) return;

        Set<DrawingAnnotation> annotSet = annotsEachPage.get(page);
        if (annotSet != null) {
            for (DrawingAnnotation annot : annotSet) {
                annot.draw(canvas);
            }
        }
    }

    @Override
    public void end() {
        // Saving must come before clear(), because clear empties annotsEachPage and
        // drawingPageList.
        saveAnnotsEachPage();
        for (DocPageView page : drawingPageList) {
            page.getDoc().setModified(true);
        }
        clear();
    }

    @Override
    public void endDraw() {
        // Pending annotations are kept, so several strokes can be drawn before end saves them.
        unselectDrawingPage();
    }

    @Override
    public boolean hasNotSaved() {
        // True once any page has been drawn on, even if no annotation on it has been saved yet.
        return !drawingPageList.isEmpty();
    }

    @Override
    public void onDoubleTapped(Point point) {
    }

    @Override
    public void setFillColor(int fillColor) {
        // A page in drawingPageList with no entry in annotsEachPage is skipped. Each page that was
        // updated is redrawn so the change shows at once.
        this.fillColor = fillColor;
        for (DocPageView page : drawingPageList) {
            if (!annotsEachPage.containsKey(page)) continue;
            for (DrawingAnnotation annot : annotsEachPage.get(page)) {
                annot.setFillColor(fillColor);
            }
            page.invalidate();
        }
    }

    @Override
    public void setLineColor(int color) {
        this.color = color;
        for (DocPageView page : drawingPageList) {
            if (!annotsEachPage.containsKey(page)) continue;
            for (DrawingAnnotation annot : annotsEachPage.get(page)) {
                annot.setLineColor(color);
            }
            page.invalidate();
        }
    }

    @Override
    public void setLineThickness(float thickness) {
        this.thickness = thickness;
        for (DocPageView page : drawingPageList) {
            if (!annotsEachPage.containsKey(page)) continue;
            for (DrawingAnnotation annot : annotsEachPage.get(page)) {
                annot.setLineThickness(thickness);
            }
            page.invalidate();
        }
    }

    @Override
    public void setOpacity(int opacity) {
        this.opacity = opacity;
        for (DocPageView page : drawingPageList) {
            if (!annotsEachPage.containsKey(page)) continue;
            for (DrawingAnnotation annot : annotsEachPage.get(page)) {
                annot.setOpacity(opacity);
            }
            page.invalidate();
        }
    }

    // Use to save annotations of a specific page
    public void saveAnnots(DocPageView page, Set<DrawingAnnotation> annotSet) {
        // Every annotation in the set goes through the subclass's saveAnnot, in the set's order.
        for (DrawingAnnotation annot : annotSet) {
            saveAnnot(page, annot);
        }

        // Only for tools that do not draw continuously, and only on PDF page views, the page's
        // last annotation is selected after saving.
        if (!canDrawContinuously() && page instanceof DocPdfPageView) {
            MuPDFDoc doc = (MuPDFDoc) page.getDoc();
            MuPDFPage docPage = (MuPDFPage) page.getPage();
            // The work step is empty, and run performs the selection on the document's worker.
            doc.getWorker().add(new Worker.Task() {
                @Override
                public void work() {
                }

                @Override
                public void run() {
                    docPage.selectLastAnnot();
                }
            });
        }
    }

    public void selectDrawingPage(DocPageView page) {
        // The tool is attached to this page, and the page is recorded once in the touched-page
        // set.
        drawingPage = page;
        drawingPage.attachDrawTool(this);
        if (!drawingPageList.contains(drawingPage)) {
            drawingPageList.add(drawingPage);
        }
    }

    @Override
    public void startDraw(DocPageView page, Point point) {
        selectDrawingPage(page);
        startDraw(point.x, point.y);
    }

    public void unselectDrawingPage() {
        drawingPage = null;
        drawingAnnot = null;
    }

    private void startDraw(float x, float y) {
        // The per-page set is created when the page is first drawn on.
        if (!annotsEachPage.containsKey(drawingPage))
            annotsEachPage.put(drawingPage, new HashSet<>());

        // The subclass builds the annotation at the touch point. The annotation is added to the
        // page's set before the redraw, so drawOverlay includes it.
        drawingAnnot = startAnnotAt(drawingPage, x, y);

        annotsEachPage.get(drawingPage).add(drawingAnnot);
        drawingPage.invalidate();
    }
}
