/*
 * Draws a rectangle annotation over the box spanned by the start and end points, converted to view
 * space. The border is a band in the line colour, and an optional fill is painted inside it.
 * Nothing is drawn until both points are set.
 */
package com.artifex.sonui.editor.annot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.artifex.sonui.editor.DocPageView;

public class RectangleAnnotation extends SimpleShapeAnnotation {
    public RectangleAnnotation(DocPageView pageView, int color, int fillColor, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
        // Fill color
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Canvas canvas) {
        if (startPoint() == null || endPoint() == null) return;

        Rect dr = new Rect();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);

        // Opacity becomes the alpha byte of both the line and fill colours.
        int lineColor = this.lineColor & 0x00ffffff | opacity << 24;
        int fillColor = this.fillColor & 0x00ffffff | opacity << 24;
        float bw = getLineThickness() * (float) mPageView.getFactor();
        Path p = new Path();
        Rect r = getRect();
        mPageView.pageToView(r, dr);

        // When the border is at least half the box height or width, no inner hole can fit, so the
        // rectangle is drawn solid.
        if (dr.top + bw >= dr.bottom - bw || dr.left + bw >= dr.right - bw) {
            p.addRect(dr.left, dr.top, dr.right, dr.bottom, Path.Direction.CW);
            p.close();
        } else {
            p.addRect(dr.left, dr.top, dr.right, dr.bottom, Path.Direction.CW);
            p.close();

            p.addRect(dr.left + bw, dr.top + bw, dr.right - bw, dr.bottom - bw, Path.Direction.CW);
            p.close();

            // EVEN_ODD leaves the inner rectangle unpainted. For a 100 by 60 box with bw 5, this
            // paints a frame 5 wide around an inner 90 by 50 area.
            p.setFillType(Path.FillType.EVEN_ODD);
        }

        paint.setColor(lineColor);
        canvas.drawPath(p, paint);

        // The fill is skipped when the stored fill is 0. The fill rectangle starts at the inner
        // edge of the border.
        if (this.fillColor != 0) {
            paint.setColor(fillColor);
            canvas.drawRect(dr.left + bw, dr.top + bw, dr.right - bw, dr.bottom - bw, paint);
        }
    }
}
