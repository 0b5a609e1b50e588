/*
 * Draws a polyline annotation from the vertices in mArc, converted from page space to view space,
 * as straight segments. It can also draw a trailing segment to mEndPoint, a point that follows the
 * pointer and is not yet part of the list. applyEndPoint later turns that point into a real
 * vertex.
 */
package com.artifex.sonui.editor.annot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.artifex.solib.SOPoint;
import com.artifex.sonui.editor.DocPageView;

import java.util.Iterator;

public class PolyLineAnnotation extends MultiVerticesShapeAnnotation {

    /**
     * Stays null when no trailing point is pending. When set, draw adds one extra segment from the
     * last vertex to this point.
     */
    protected PointF mEndPoint;		// saved in page space

    public PolyLineAnnotation(DocPageView pageView, int color, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
    }

    private void drawSinglePoint(Canvas canvas, PointF point, Paint paint) {
        PointF newPoint = new PointF();
        mPageView.pageToView(point, newPoint);
        // The radius is half the scaled line thickness, so the dot is as wide as a drawn line.
        float radius = getLineThickness() * (float) mPageView.getFactor() / 2;
        canvas.drawCircle(newPoint.x, newPoint.y, radius, paint);
    }

    // the mEndPoint is the point just past the last added point, so add it
    // as the last point and clear it
    public void applyEndPoint() {
        if (mEndPoint != null) {
            // The pending point is added as an SOPoint, unlike the plain PointF that moveEndPoint
            // stores.
            SOPoint lastPoint = new SOPoint(mEndPoint, 1);
            add(lastPoint);
        }

        // The point is cleared even when it was null, so a second call adds nothing.
        mEndPoint = null;
    }

    @Override
    public void draw(Canvas canvas) {

        Path p = new Path();
        PointF point = new PointF();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(getLineThickness() * (float) mPageView.getFactor());
        paint.setColor(lineColor & 0x00ffffff | opacity << 24);

        // A single vertex with no pending end point has no segment to stroke, so it is shown as a
        // dot. With a pending end point, the code falls through and draws the line.
        if (mArc.size() == 1 && mEndPoint == null) {
            drawSinglePoint(canvas, mArc.get(0), paint);
            return;
        }

        Iterator<PointF> iterator = mArc.iterator();
        mPageView.pageToView(iterator.next(), point);

        p.moveTo(point.x, point.y);

        while (iterator.hasNext()) {
            mPageView.pageToView(iterator.next(), point);

            p.lineTo(point.x, point.y);
        }

        // The pending end point becomes the last segment, which shows the next edge before it is
        // committed.
        if (mEndPoint != null) {
            mPageView.pageToView(mEndPoint, point);

            p.lineTo(point.x, point.y);
        }

        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(p, paint);
    }

    public void moveEndPoint(PointF point) {
        // The passed object itself is stored, not a copy, so later changes to it by the caller
        // move the end point too.
        mEndPoint = point;
    }
}
