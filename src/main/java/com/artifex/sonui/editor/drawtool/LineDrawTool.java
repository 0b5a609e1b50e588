/*
 * Creates straight line annotations. A touch sets the start point, each move replaces the end
 * point, and saving writes one line annotation with the chosen start and end styles. Only MuPDFDoc
 * documents are written to.
 */
package com.artifex.sonui.editor.drawtool;

import android.graphics.PointF;

import com.artifex.solib.MuPDFDoc;
import com.artifex.sonui.editor.DocPageView;
import com.artifex.sonui.editor.annot.DrawingAnnotation;
import com.artifex.sonui.editor.annot.LineAnnotation;

public class LineDrawTool extends PageBasedAnnotDrawTool {

    /**
     * The end styles are copied into every annotation this tool starts.
     */
    protected int startStyle;
    protected int endStyle;

    public LineDrawTool(int color, int opacity, float thickness, int startStyle, int endStyle) {
        this.color = color;
        this.thickness = thickness;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.opacity = opacity;
    }

    @Override
    public boolean canDrawContinuously() {
        return false;
    }

    @Override
    public void continueDrawAt(DocPageView page, DrawingAnnotation annot, int x, int y) {
        // Each move overwrites the single end point instead of adding one, so only the latest
        // pointer position counts.
        PointF point = page.screenToPage(new PointF(x, y));
        LineAnnotation lineAnnot = (LineAnnotation) annot;
        lineAnnot.setEndPoint(point);
    }

    @Override
    public void saveAnnot(DocPageView page, DrawingAnnotation annot) {
        LineAnnotation lineAnnot = (LineAnnotation) annot;
        // A tap without a drag leaves endPoint null, and such a line is skipped instead of saved.
        if (lineAnnot.startPoint() != null && lineAnnot.endPoint() != null) {
            // Documents of other types are skipped, and nothing is written for them.
            if (page.getDoc() instanceof MuPDFDoc) {
                ((MuPDFDoc) page.getDoc()).createLineAnnotation(page.getPageNumber(), lineAnnot.startPoint(), lineAnnot.endPoint(), lineAnnot.getLineThickness(), lineAnnot.getLineColor(), lineAnnot.getStartingStyle(), lineAnnot.getEndingStyle(), lineAnnot.getOpacity());
            }
        }
    }

    @Override
    public DrawingAnnotation startAnnotAt(DocPageView page, float x, float y) {
        LineAnnotation lineAnnot = new LineAnnotation(page, color, opacity, thickness);
        lineAnnot.setStartingStyle(startStyle);
        lineAnnot.setEndingStyle(endStyle);

        PointF point = page.screenToPage(new PointF(x, y));
        lineAnnot.setStartPoint(point);

        return lineAnnot;
    }
}
