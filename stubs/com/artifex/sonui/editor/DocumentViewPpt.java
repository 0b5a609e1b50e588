// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentViewPpt): the slide view; shape calls change the
// POI slide show that SODoc holds.
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;

import org.apache.poi.sl.usermodel.ShapeType;
import org.apache.poi.xslf.usermodel.XSLFAutoShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;

public class DocumentViewPpt extends DocumentViewOffice {
    public DocumentViewPpt(Context context) {
        super(context);
    }

    public DocumentViewPpt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private XSLFShape shape() {
        return mDoc != null && mDoc.selection instanceof XSLFShape ? (XSLFShape) mDoc.selection : null;
    }

    public boolean isSelectionAutoshapeOrImage() { return shape() != null; }

    public boolean getSelectionIsAutoshapeOrImage() { return isSelectionAutoshapeOrImage(); }

    /** Adds an auto shape (named like "rect", "ellipse", "triangle"...) to the shown slide and selects it. */
    public void insertAutoShape(String name, String properties) {
        if (mDoc == null) return;
        XSLFSlide slide = mDoc.getSlideShow().getSlides().get(mCurrentPage);
        XSLFAutoShape s = slide.createAutoShape();
        ShapeType type = ShapeType.RECT;
        if (name != null) {
            String n = name.toLowerCase(java.util.Locale.ROOT);
            if (n.contains("ellipse") || n.contains("oval") || n.contains("circle")) type = ShapeType.ELLIPSE;
            else if (n.contains("triangle")) type = ShapeType.TRIANGLE;
            else if (n.contains("arrow")) type = ShapeType.RIGHT_ARROW;
            else if (n.contains("line")) type = ShapeType.LINE;
            else if (n.contains("round")) type = ShapeType.ROUND_RECT;
        }
        s.setShapeType(type);
        s.setAnchor(new java.awt.geom.Rectangle2D.Double(100, 100, 150, 100));
        mDoc.selection = s;
        mDoc.setModified(true);
        afterEdit("shape");
    }

    private void arrange(int to) {
        XSLFShape s = shape();
        if (s == null) return;
        XSLFSlide slide = (XSLFSlide) s.getSheet();
        org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape tree = slide.getXmlObject().getCSld().getSpTree();
        org.apache.xmlbeans.XmlCursor cur = s.getXmlObject().newCursor();
        java.util.List<XSLFShape> shapes = slide.getShapes();
        int i = shapes.indexOf(s);
        int target = to == 0 ? 0 : to == 3 ? shapes.size() - 1 : to == 1 ? Math.max(0, i - 1) : Math.min(shapes.size() - 1, i + 1);
        if (target != i) {
            XSLFShape other = shapes.get(target);
            org.apache.xmlbeans.XmlCursor oc = other.getXmlObject().newCursor();
            if (target > i) { oc.toEndToken(); oc.toNextToken(); }
            cur.moveXml(oc);
            oc.dispose();
            // The move disconnects the shape's cached objects: appending an empty sheet makes POI re-read the slide's shapes.
            slide.appendContent(new org.apache.poi.xslf.usermodel.XMLSlideShow().createSlide());
            mDoc.selection = slide.getShapes().get(target);
            mDoc.setModified(true);
        }
        cur.dispose();
        afterEdit("arrange");
    }

    public void setSelectionArrangeBack() { arrange(0); }

    public void setSelectionArrangeBackwards() { arrange(1); }

    public void setSelectionArrangeForwards() { arrange(2); }

    public void setSelectionArrangeFront() { arrange(3); }

    public float getSelectionLineWidth() {
        XSLFShape s = shape();
        return s instanceof XSLFAutoShape ? (float) ((XSLFAutoShape) s).getLineWidth() : 0f;
    }

    public void setSelectionLineWidth(float w) {
        XSLFShape s = shape();
        if (s instanceof XSLFAutoShape) { ((XSLFAutoShape) s).setLineWidth(w); mDoc.setModified(true); afterEdit("line width"); }
    }

    /**
     * Always 0 in this stub, and setSelectionLineType below ignores its argument, so a shape's
     * line style never changes here; the SDK reads and sets the selected shape's line dash style.
     */
    public int getSelectionLineType() { return 0; }

    public void setSelectionLineType(int type) {}

    /**
     * This stub only goes back to the first slide; the SDK's slide view plays the slides as a
     * full-screen show.
     */
    public void doSlideShow() { goToPage(0); }

    /** The shown slide, counted from 1. */
    public int getPageNumber() { return mCurrentPage + 1; }

    /** Removes slide page (from 0); the last slide stays. */
    public void deletePage(int page) {
        if (mDoc == null || mDoc.getSlideShow().getSlides().size() <= 1 || page < 0 || page >= mDoc.getSlideShow().getSlides().size()) return;
        mDoc.getSlideShow().removeSlide(page);
        afterEdit("deletepage");
        if (mCurrentPage >= mDoc.getSlideShow().getSlides().size()) goToPage(mDoc.getSlideShow().getSlides().size() - 1);
    }

    /** Inserts a copy of slide page (from 0) right after it. */
    public void duplicatePage(int page) {
        if (mDoc == null || page < 0 || page >= mDoc.getSlideShow().getSlides().size()) return;
        XSLFSlide source = mDoc.getSlideShow().getSlides().get(page);
        XSLFSlide copy = mDoc.getSlideShow().createSlide(source.getSlideLayout());
        copy.importContent(source);
        mDoc.getSlideShow().setSlideOrder(copy, page + 1);
        afterEdit("duplicatepage");
    }
}
