// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.Matrix): an affine transform.
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static Matrix Identity() {
        return new Matrix(1, 0, 0, 1, 0, 0);
    }

    /**
     * MuPDF's Matrix has no such method; this stub adds the conversion to android.graphics.Matrix.
     */
    public android.graphics.Matrix toAndroid() {
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setValues(new float[]{a, c, e, b, d, f, 0, 0, 1});
        return m;
    }
}
