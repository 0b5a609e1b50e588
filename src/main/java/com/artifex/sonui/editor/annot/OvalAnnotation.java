/*
 * Draws an ellipse annotation into the box spanned by the start and end points, converted to view
 * space. The border is drawn as a ring in the line colour. When fillColor is non-zero, the inside
 * is then painted in the fill colour.
 */
package com.artifex.sonui.editor.annot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.artifex.sonui.editor.DocPageView;

public class OvalAnnotation extends SimpleShapeAnnotation {
    public OvalAnnotation(DocPageView pageView, int color, int fillColor, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
        // Fill color
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Canvas canvas) {
        if (startPoint() == null || endPoint() == null) return;

        Rect dr = new Rect();

        // Both colours take opacity as their alpha byte, replacing any alpha they already had.
        int lineColor = this.lineColor & 0x00ffffff | opacity << 24;
        int fillColor = this.fillColor & 0x00ffffff | opacity << 24;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);

        // The border width scales with the view factor, so it keeps the same size relative to the
        // page at any zoom.
        float bw = getLineThickness() * (float) mPageView.getFactor();
        Path p = new Path();
        Rect r = getRect();
        mPageView.pageToView(r, dr);

        // If twice the border width reaches the box height or width, the inner oval would be empty
        // or inverted. The whole oval is then drawn solid.
        if (dr.top + bw >= dr.bottom - bw || dr.left + bw >= dr.right - bw) {
            p.addOval(dr.left, dr.top, dr.right, dr.bottom, Path.Direction.CW);
            p.close();
        } else {
            // The outer and inner ovals are combined with EVEN_ODD fill, so only the band between
            // them is painted. For a box 100 wide with bw 10, the band runs from 0 to 10 and from
            // 90 to 100.
            p.addOval(dr.left, dr.top, dr.right, dr.bottom, Path.Direction.CW);
            p.close();

            p.addOval(dr.left + bw, dr.top + bw, dr.right - bw, dr.bottom - bw, Path.Direction.CW);
            p.close();

            p.setFillType(Path.FillType.EVEN_ODD);
        }
        canvas.drawPath(p, paint);

        // The test uses the stored fillColor before alpha is applied, so a stored value of 0 means
        // no fill. The fill sits inside the inner edge, so it does not cover the border.
        if (this.fillColor != 0) {
            paint.setColor(fillColor);
            Path fpath = new Path();

            fpath.addOval(dr.left + bw, dr.top + bw, dr.right - bw, dr.bottom - bw, Path.Direction.CW);
            fpath.close();
            canvas.drawPath(fpath, paint);
        }
    }
}
