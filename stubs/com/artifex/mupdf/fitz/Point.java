// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.Point): a point in page space.
package com.artifex.mupdf.fitz;

public class Point {
    public float x, y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
