/*
 * Draws a freehand ink stroke from the vertices collected in mArc, which are held in page space.
 * Each vertex is converted to view space through mPageView.pageToView. A stroke with a single
 * vertex is drawn as a round dot. Longer strokes are drawn as a chain of quadratic curves.
 */
package com.artifex.sonui.editor.annot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.artifex.sonui.editor.DocPageView;

import java.util.Iterator;

public class InkAnnotation extends MultiVerticesShapeAnnotation {

    public InkAnnotation(DocPageView pageView, int color, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        PointF point = new PointF();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(getLineThickness() * (float) mPageView.getFactor());
        // Opacity replaces the top byte of lineColor as alpha. For example, opacity 128 with
        // lineColor 0xFF0000 gives 0x80FF0000.
        paint.setColor(lineColor & 0x00ffffff | opacity << 24);

        //Single Point
        if (mArc.size() < 2) {
            // A single vertex is drawn as a filled dot whose diameter is the scaled line
            // thickness, using the FILL style set above.
            mPageView.pageToView(mArc.get(0), point);
            float radius = getLineThickness() * (float) mPageView.getFactor() / 2;
            canvas.drawCircle(point.x, point.y, radius, paint);
            return;
        }

        //Quadratic Bezier curve in Ink annotation
        Iterator<PointF> iterator = mArc.iterator();
        mPageView.pageToView(iterator.next(), point);
        float x1 = point.x;
        float y1 = point.y;
        path.moveTo(x1, y1);
        while (iterator.hasNext()) {
            mPageView.pageToView(iterator.next(), point);
            float x2 = point.x;
            float y2 = point.y;
            // Each earlier vertex is the control point, and each curve ends halfway to the next
            // vertex. For A, B, C this gives quadTo(A, mid AB), then quadTo(B, mid BC).
            float cx = x1;
            float cy = y1;
            float midX = (cx + x2) / 2;
            float midY = (cy + y2) / 2;

            path.quadTo(cx, cy, midX, midY);

            x1 = x2;
            y1 = y2;
        }
        // Closes the gap from the last midpoint to the final vertex, so the stroke ends exactly on
        // the last point.
        path.lineTo(x1, y1);

        // The style switches from FILL to STROKE only here, so the dot case above stays filled.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
    }
}
