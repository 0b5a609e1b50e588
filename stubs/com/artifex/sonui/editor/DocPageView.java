// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocPageView): one page of a document on screen;
// page coordinates are PDF points from the page's top left, scaled by the view's factor.
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.artifex.solib.MuPDFPage;
import com.artifex.solib.SODoc;
import com.artifex.sonui.editor.drawtool.DrawTool;

/**
 * Unlike the SDK's page view, which paints the rendered page, this stub's onDraw paints only an
 * attached draw tool's overlay, and nothing at all when no tool is attached.
 */
public class DocPageView extends View {
    protected final SODoc mDoc;
    protected final int mPageNumber;
    protected double mScale = 1.0;
    protected DrawTool mDrawTool;
    private MuPDFPage mPage;

    public DocPageView(Context context) {
        this(context, null, 0);
    }

    public DocPageView(Context context, SODoc doc, int pageNumber) {
        super(context);
        mDoc = doc;
        mPageNumber = pageNumber;
    }

    public SODoc getDoc() { return mDoc; }

    public Object getPage() {
        if (mPage == null) mPage = new MuPDFPage(mDoc, mPageNumber);
        return mPage;
    }

    public int getPageNumber() { return mPageNumber; }

    public double getFactor() { return mScale; }

    public void setFactor(double scale) { mScale = scale; }

    public PointF screenToPage(PointF p) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        return new PointF((float) ((p.x - loc[0]) / mScale), (float) ((p.y - loc[1]) / mScale));
    }

    public void pageToView(PointF page, PointF out) {
        out.set((float) (page.x * mScale), (float) (page.y * mScale));
    }

    public void pageToView(android.graphics.Rect page, android.graphics.Rect out) {
        out.set((int) (page.left * mScale), (int) (page.top * mScale), (int) (page.right * mScale), (int) (page.bottom * mScale));
    }

    public void attachDrawTool(DrawTool tool) { mDrawTool = tool; }

    public void detachDrawTool() { mDrawTool = null; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawTool != null) mDrawTool.drawOverlay(this, canvas);
    }
}
