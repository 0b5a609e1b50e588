// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.annot.MultiVerticesShapeAnnotation): an annotation made of points.
package com.artifex.sonui.editor.annot;

import android.graphics.PointF;
import android.graphics.Rect;

import com.artifex.solib.SOPoint;
import com.artifex.sonui.editor.DocPageView;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiVerticesShapeAnnotation extends DrawingAnnotation {
    protected final List<PointF> mArc = new ArrayList<>();

    public MultiVerticesShapeAnnotation(DocPageView pageView, int color, int opacity, float thickness) {
        super(pageView, color, opacity, thickness);
    }

    public void add(PointF p) {
        mArc.add(p);
    }

    public SOPoint[] points() {
        SOPoint[] out = new SOPoint[mArc.size()];
        for (int i = 0; i < out.length; i++) out[i] = new SOPoint(mArc.get(i), i == 0 ? 0 : 1);
        return out;
    }

    @Override
    public Rect getRect() {
        if (mArc.isEmpty()) return new Rect();
        Rect r = new Rect((int) mArc.get(0).x, (int) mArc.get(0).y, (int) mArc.get(0).x, (int) mArc.get(0).y);
        for (PointF p : mArc) r.union((int) p.x, (int) p.y);
        return r;
    }
}
