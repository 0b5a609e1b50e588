/*
 * Base class for shapes defined by two drag points: a start point set when drawing begins and an
 * end point updated as the pointer moves. getRect turns the two points into the bounding box that
 * subclasses draw and that tools save.
 */
package com.artifex.sonui.editor.annot;

import android.graphics.PointF;
import android.graphics.Rect;

import com.artifex.solib.SOPoint;
import com.artifex.sonui.editor.DocPageView;

public abstract class SimpleShapeAnnotation extends DrawingAnnotation {

    private SOPoint mStartPoint;
    private SOPoint mEndPoint;

    public SimpleShapeAnnotation(DocPageView pageView, int color, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
    }

    @Override
    public Rect getRect() {
        // Before an end point exists, the box has zero size and sits on the start point. Callers
        // must have set the start point first.
        if (endPoint() == null) {
            return new Rect((int) startPoint().x, (int) startPoint().y, (int) startPoint().x, (int) startPoint().y);
        } else {
            // Coordinates are truncated to int. sort() orders the edges, so a drag up and to the
            // left still gives left <= right: start (50,80) and end (10,20) give (10,20,50,80).
            Rect r = new Rect((int) startPoint().x, (int) startPoint().y, (int) endPoint().x, (int) endPoint().y);
            r.sort();
            return r;
        }
    }

    public SOPoint startPoint() {
        return mStartPoint;
    }

    public SOPoint endPoint() {
        return mEndPoint;
    }

    public void setEndPoint(PointF point) {
        // Each setter copies the coordinates into a new SOPoint, so later changes to the caller's
        // PointF have no effect.
        mEndPoint = new SOPoint(point.x, point.y, 1);
    }

    public void setStartPoint(PointF point) {
        mStartPoint = new SOPoint(point.x, point.y, 0);
    }
}
