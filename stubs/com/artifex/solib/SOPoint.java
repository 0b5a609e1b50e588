// Stand-in for the Artifex document SDK (com.artifex.solib.SOPoint): a point on a page.
package com.artifex.solib;

public class SOPoint extends android.graphics.PointF {
    public int type;

    public SOPoint(float x, float y) {
        super(x, y);
    }

    public SOPoint(android.graphics.PointF p, int type) {
        this(p.x, p.y, type);
    }

    public SOPoint(float x, float y, int type) {
        super(x, y);
        this.type = type;
    }
}
