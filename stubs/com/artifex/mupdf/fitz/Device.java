// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.Device): where a page draws itself.
package com.artifex.mupdf.fitz;

public abstract class Device {
    /** Draws a stroked line from (x0,y0) to (x1,y1), already in device space. */
    public abstract void strokeLine(float x0, float y0, float x1, float y1, float width, int argb);

    public void close() {
    }
}
