// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.annot.LineAnnotation): a line (or arrow) being drawn.
package com.artifex.sonui.editor.annot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.artifex.sonui.editor.DocPageView;

public class LineAnnotation extends SimpleShapeAnnotation {
    private int mStartingStyle, mEndingStyle;

    public LineAnnotation(DocPageView pageView, int color, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
    }

    public int getStartingStyle() { return mStartingStyle; }

    public void setStartingStyle(int style) { mStartingStyle = style; }

    public int getEndingStyle() { return mEndingStyle; }

    public void setEndingStyle(int style) { mEndingStyle = style; }

    @Override
    public void draw(Canvas canvas) {
        if (startPoint() == null || endPoint() == null) return;
        Paint paint = new Paint();
        paint.setStrokeWidth(getLineThickness() * (float) mPageView.getFactor());
        paint.setColor(lineColor & 0x00ffffff | opacity << 24);
        PointF a = new PointF(), b = new PointF();
        mPageView.pageToView(startPoint(), a);
        mPageView.pageToView(endPoint(), b);
        canvas.drawLine(a.x, a.y, b.x, b.y, paint);
    }
}
