// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.android.AndroidDrawDevice): draws into an Android Bitmap
// whose top-left pixel is page point (originX, originY).
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.artifex.mupdf.fitz.Device;

public class AndroidDrawDevice extends Device {
    private final Canvas canvas;
    private final int originX, originY;

    /**
     * Draws through an Android Canvas clipped to the patch, unlike MuPDF, which renders natively
     * into the bitmap.
     */
    public AndroidDrawDevice(Bitmap bitmap, int originX, int originY, int patchX0, int patchY0, int patchX1, int patchY1) {
        this.canvas = new Canvas(bitmap);
        this.canvas.clipRect(patchX0, patchY0, patchX1, patchY1);
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public void strokeLine(float x0, float y0, float x1, float y1, float width, int argb) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(width);
        p.setColor(argb);
        canvas.drawLine(x0 - originX, y0 - originY, x1 - originX, y1 - originY, p);
    }
}
