// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.annot.DrawingAnnotation): an annotation being drawn on a page.
package com.artifex.sonui.editor.annot;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.artifex.sonui.editor.DocPageView;

public abstract class DrawingAnnotation {
    protected final DocPageView mPageView;
    protected int lineColor;
    protected int fillColor;
    protected int opacity;
    protected float lineThickness;

    public DrawingAnnotation(DocPageView pageView, int color, int opacity, float thickness) {
        this.mPageView = pageView;
        this.lineColor = color;
        this.opacity = opacity;
        this.lineThickness = thickness;
    }

    public abstract void draw(Canvas canvas);

    public abstract Rect getRect();

    public int getLineColor() { return lineColor; }

    public void setLineColor(int color) { lineColor = color; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getOpacity() { return opacity; }

    public void setOpacity(int opacity) { this.opacity = opacity; }

    public float getLineThickness() { return lineThickness; }

    public void setLineThickness(float thickness) { lineThickness = thickness; }
}
