// Stand-in for the drawing view library (com.raed.drawingview), which no registry serves: its brush settings.
package com.raed.drawingview;

/**
 * The brush a drawing view draws with: a type (0 pen, 4 eraser), a size as a fraction of the
 * largest stroke (0..1) and a colour.
 */
public final class DrawingBrush {
    public static final int PEN = 0;
    public static final int ERASER = 4;

    private int selectedBrush = PEN;
    private float selectedBrushSize = 0.5f;
    private int color = 0xFF000000;

    public int getSelectedBrush() {
        return selectedBrush;
    }

    public void setSelectedBrush(int brush) {
        this.selectedBrush = brush;
    }

    public void setBrushType(int brush) {
        setSelectedBrush(brush);
    }

    public float getSelectedBrushSize() {
        return selectedBrushSize;
    }

    public void setSelectedBrushSize(float size) {
        this.selectedBrushSize = Math.max(0f, Math.min(1f, size));
    }

    public void setBrushSize(float size) {
        setSelectedBrushSize(size);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
