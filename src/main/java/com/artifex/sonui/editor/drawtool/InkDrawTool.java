/*
 * Creates freehand ink annotations. The first touch starts an InkAnnotation with one vertex, each
 * later move appends a vertex, and saving writes all the vertices to the document as one ink
 * annotation.
 */
package com.artifex.sonui.editor.drawtool;

import android.graphics.PointF;

import com.artifex.sonui.editor.DocPageView;
import com.artifex.sonui.editor.annot.DrawingAnnotation;
import com.artifex.sonui.editor.annot.InkAnnotation;
import com.artifex.sonui.editor.annot.MultiVerticesShapeAnnotation;

public class InkDrawTool extends PageBasedAnnotDrawTool {
    public InkDrawTool(int colorWithoutAlpha, int opacity, float thickness) {
        this.color = colorWithoutAlpha;
        this.thickness = thickness;
        this.opacity = opacity;
    }

    @Override
    public boolean canDrawContinuously() {
        return true;
    }

    @Override
    public void continueDrawAt(DocPageView page, DrawingAnnotation annot, int x, int y) {
        // Every move adds a new vertex, converted to page space, so the stroke grows with the
        // drag.
        PointF point = page.screenToPage(new PointF(x, y));

        InkAnnotation inkAnnot = (InkAnnotation) annot;
        inkAnnot.add(point);
    }

    @Override
    public void saveAnnot(DocPageView page, DrawingAnnotation annot) {
        InkAnnotation inkAnnot = (InkAnnotation) annot;
        // Unlike the line and oval tools, this passes the document straight through, without an
        // instanceof check.
        page.getDoc().createInkAnnotation(page.getPageNumber(), inkAnnot.points(), inkAnnot.getLineThickness(), inkAnnot.getLineColor(), inkAnnot.getOpacity());
    }

    @Override
    public DrawingAnnotation startAnnotAt(DocPageView page, float x, float y) {
        MultiVerticesShapeAnnotation inkAnnot = new InkAnnotation(page, color, opacity, thickness);
        PointF point = page.screenToPage(new PointF(x, y));
        inkAnnot.add(point);
        return inkAnnot;
    }
}
