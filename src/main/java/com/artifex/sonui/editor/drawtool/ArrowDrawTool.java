/*
 * A line tool that begins each annotation with the start and end styles passed to its constructor.
 * Moving the end point and saving are inherited from LineDrawTool.
 */
package com.artifex.sonui.editor.drawtool;

import android.graphics.PointF;

import com.artifex.sonui.editor.DocPageView;
import com.artifex.sonui.editor.annot.DrawingAnnotation;
import com.artifex.sonui.editor.annot.LineAnnotation;

public class ArrowDrawTool extends LineDrawTool {
    public ArrowDrawTool(int colorWithoutAlpha, int opacity, float thickness, int startStyle, int endStyle) {
        super(colorWithoutAlpha, opacity, thickness, startStyle, endStyle);
    }

    @Override
    public DrawingAnnotation startAnnotAt(DocPageView page, float x, float y) {
        // Creates the same kind of annotation as LineDrawTool.startAnnotAt. The touch point is
        // converted from screen to page space before it is stored as the start point.
        LineAnnotation lineAnnot = new LineAnnotation(page, color, opacity, thickness);
        lineAnnot.setStartingStyle(startStyle);
        lineAnnot.setEndingStyle(endStyle);

        PointF point = page.screenToPage(new PointF(x, y));
        lineAnnot.setStartPoint(point);

        return lineAnnot;
    }
}
