// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.PDFAnnotation): an annotation on a PDFPage (line annotations
// are drawn; the others only keep their properties).
package com.artifex.mupdf.fitz;

public class PDFAnnotation {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_LINE = 3;
    public static final int TYPE_SQUARE = 4;
    public static final int TYPE_CIRCLE = 5;
    public static final int TYPE_INK = 15;

    private final int type;
    private Point p1 = new Point(0, 0), p2 = new Point(0, 0);
    private float border = 1;
    private float[] color = {0, 0, 0};
    private float opacity = 1;
    private int startStyle, endStyle;

    public PDFAnnotation(int type) {
        this.type = type;
    }

    public int getType() { return type; }

    public void setLine(Point a, Point b) { p1 = a; p2 = b; }

    public void setBorder(float width) { border = width; }

    public void setColor(float[] rgb) { color = rgb; }

    public float getOpacity() { return opacity; }

    public void setOpacity(float o) { opacity = o; }

    public void setLineEndingStyles(int start, int end) { startStyle = start; endStyle = end; }

    public int[] getLineEndingStyles() { return new int[]{startStyle, endStyle}; }

    /**
     * Does nothing here, whereas MuPDF's update regenerates the annotation's appearance.
     */
    public void update() {}

    /** The line's box widened by its border (ending styles widen it further). */
    public Rect getBounds() {
        float pad = border * (startStyle != 0 || endStyle != 0 ? 3 : 1);
        return new Rect(Math.min(p1.x, p2.x) - pad, Math.min(p1.y, p2.y) - pad,
                Math.max(p1.x, p2.x) + pad, Math.max(p1.y, p2.y) + pad);
    }

    /**
     * Only line annotations are drawn, as one stroke on the device with no line-ending shapes.
     */
    void run(Device dev, Matrix m) {
        if (type != TYPE_LINE) return;
        int a = Math.round(opacity * 255);
        int argb = (a << 24) | (Math.round(color[0] * 255) << 16) | (Math.round(color[1] * 255) << 8) | Math.round(color[2] * 255);
        dev.strokeLine(m.a * p1.x + m.c * p1.y + m.e, m.b * p1.x + m.d * p1.y + m.f,
                m.a * p2.x + m.c * p2.y + m.e, m.b * p2.x + m.d * p2.y + m.f, border, argb);
    }
}
