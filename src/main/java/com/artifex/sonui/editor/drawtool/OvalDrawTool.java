/*
 * Creates ellipse annotations from a drag. The touch sets the start point and each move resets the
 * end point. Saving writes a circle annotation over the bounding box from getRect, with line
 * colour, fill colour and opacity.
 */
package com.artifex.sonui.editor.drawtool;

import android.graphics.PointF;
import android.graphics.RectF;

import com.artifex.solib.MuPDFDoc;
import com.artifex.sonui.editor.DocPageView;
import com.artifex.sonui.editor.annot.DrawingAnnotation;
import com.artifex.sonui.editor.annot.OvalAnnotation;
import com.artifex.sonui.editor.annot.SimpleShapeAnnotation;

public class OvalDrawTool extends PageBasedAnnotDrawTool {
    public OvalDrawTool(int colorWithoutAlpha, int fillColor, int opacity, float thickness) {
        this.color = colorWithoutAlpha;
        this.fillColor = fillColor;
        this.thickness = thickness;
        this.opacity = opacity;
    }

    @Override
    public boolean canDrawContinuously() {
        return false;
    }

    @Override
    public void continueDrawAt(DocPageView page, DrawingAnnotation annot, int x, int y) {
        // Only the latest pointer position is kept as the opposite corner of the box.
        PointF point = page.screenToPage(new PointF(x, y));
        OvalAnnotation oAnnot = (OvalAnnotation) annot;
        oAnnot.setEndPoint(point);
    }

    @Override
    public void saveAnnot(DocPageView page, DrawingAnnotation annot) {
        OvalAnnotation oAnnot = (OvalAnnotation) annot;
        // If no move happened, getRect gives a zero-size box at the start point, and that box is
        // still saved. Only MuPDFDoc documents are written to.
        if (page.getDoc() instanceof MuPDFDoc) {
            ((MuPDFDoc) page.getDoc()).createCircleAnnotation(page.getPageNumber(), new RectF(oAnnot.getRect()), oAnnot.getLineThickness(), oAnnot.getLineColor(), oAnnot.getFillColor(), oAnnot.getOpacity());
        }
    }

    @Override
    public DrawingAnnotation startAnnotAt(DocPageView page, float x, float y) {
        // The tool's current fill colour is passed into the new annotation along with the line
        // settings.
        SimpleShapeAnnotation oAnnot = new OvalAnnotation(page, color, fillColor, opacity, thickness);
        PointF point = page.screenToPage(new PointF(x, y));
        oAnnot.setStartPoint(point);
        return oAnnot;
    }
}
