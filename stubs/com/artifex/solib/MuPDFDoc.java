// Stand-in for the Artifex document SDK (com.artifex.solib.MuPDFDoc): a PDF document held through PDFBox.
package com.artifex.solib;

import android.graphics.RectF;

import com.artifex.mupdf.fitz.PDFDocument;

import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MuPDFDoc extends SODoc {
    private PDFDocument fitzDoc;
    private final Worker worker = new Worker();

    public MuPDFDoc(File file) {
        super(file, Kind.PDF);
    }

    /** The underlying document, as the fitz layer sees it. */
    public Object getDocument() {
        // The fitz document made here starts new and empty, with none of this file's pages in it,
        // whereas the SDK's getDocument gives the document MuPDF opened; it reaches this object
        // only through markEdited when an operation ends.
        if (fitzDoc == null) fitzDoc = new PDFDocument(this);
        return fitzDoc;
    }

    public static PDFDocument getPDFDocument(Object document) {
        return document instanceof PDFDocument ? (PDFDocument) document : null;
    }

    public Worker getWorker() {
        return worker;
    }

    /** Marks the document changed by an annotation or page edit. */
    public void markEdited(String what) {
        edited(what);
    }

    /** A page's text with the position of each character (null for the separators the stripper adds). */
    private static final class PositionStripper extends PDFTextStripper {
        final StringBuilder text = new StringBuilder();
        final List<TextPosition> positions = new ArrayList<>();

        @Override
        protected void writeString(String s, List<TextPosition> tp) {
            for (TextPosition p : tp) {
                String u = p.getUnicode();
                text.append(u);
                for (int i = 0; i < u.length(); i++) positions.add(p);
            }
        }

        @Override
        protected void writeWordSeparator() {
            text.append(' ');
            positions.add(null);
        }

        @Override
        protected void writeLineSeparator() {
            text.append('\n');
            positions.add(null);
        }
    }

    private PositionStripper strip(int page) throws IOException {
        PositionStripper s = new PositionStripper();
        s.setStartPage(page + 1);
        s.setEndPage(page + 1);
        s.getText(pdf);
        return s;
    }

    @Override
    public String getPageText(int page) {
        try {
            return strip(page).text.toString();
        } catch (IOException e) {
            return "";
        }
    }

    /** Bounds (PDF points from the page's top left) of the characters start..end of a page's text. */
    public RectF textBounds(int page, int start, int end) {
        try {
            PositionStripper s = strip(page);
            RectF r = null;
            for (int i = Math.max(0, start); i < Math.min(end, s.positions.size()); i++) {
                TextPosition p = s.positions.get(i);
                if (p == null) continue;
                float top = p.getYDirAdj() - p.getHeightDir();
                RectF c = new RectF(p.getXDirAdj(), top, p.getXDirAdj() + p.getWidthDirAdj(), p.getYDirAdj());
                if (r == null) r = c; else r.union(c);
            }
            return r;
        } catch (IOException e) {
            return null;
        }
    }

    // ---- annotations (page coordinates: PDF points from the page's top left) ----

    private static org.apache.pdfbox.pdmodel.graphics.color.PDColor pdColor(int argb) {
        return new org.apache.pdfbox.pdmodel.graphics.color.PDColor(new float[]{((argb >> 16) & 255) / 255f, ((argb >> 8) & 255) / 255f,
                (argb & 255) / 255f}, org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB.INSTANCE);
    }

    /** Adds an annotation of a PDF subtype on the page and returns it. */
    public org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation addAnnotation(int page, String subtype, RectF rect,
            String contents, int color, float thickness, int opacity, String author) {
        try {
            org.apache.pdfbox.cos.COSDictionary d = new org.apache.pdfbox.cos.COSDictionary();
            d.setName(org.apache.pdfbox.cos.COSName.TYPE, "Annot");
            d.setName(org.apache.pdfbox.cos.COSName.SUBTYPE, subtype);
            org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation a =
                    org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation.createAnnotation(d);
            org.apache.pdfbox.pdmodel.PDPage p = pdf.getPage(page);
            float h = p.getMediaBox().getHeight();
            a.setRectangle(new org.apache.pdfbox.pdmodel.common.PDRectangle(Math.min(rect.left, rect.right),
                    h - Math.max(rect.top, rect.bottom), Math.abs(rect.width()), Math.abs(rect.height())));
            a.setColor(pdColor(color));
            if (contents != null) a.setContents(contents);
            if (a instanceof org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup) {
                if (author != null) ((org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup) a).setTitlePopup(author);
                ((org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup) a).setConstantOpacity(opacity / 255f);
            }
            org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary bs =
                    new org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary();
            bs.setWidth(thickness);
            d.setItem(org.apache.pdfbox.cos.COSName.BS, bs);
            a.setPrinted(true);
            p.getAnnotations().add(a);
            lastAnnot = a;
            edited(subtype);
            return a;
        } catch (IOException e) {
            return null;
        }
    }

    public org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation lastAnnot;

    private float pageHeight(int page) {
        return pdf.getPage(page).getMediaBox().getHeight();
    }

    private org.apache.pdfbox.cos.COSArray pathOf(int page, java.util.List<? extends android.graphics.PointF> pts) {
        float h = pageHeight(page);
        org.apache.pdfbox.cos.COSArray a = new org.apache.pdfbox.cos.COSArray();
        for (android.graphics.PointF p : pts) {
            a.add(new org.apache.pdfbox.cos.COSFloat(p.x));
            a.add(new org.apache.pdfbox.cos.COSFloat(h - p.y));
        }
        return a;
    }

    private static RectF bounds(java.util.List<? extends android.graphics.PointF> pts, float pad) {
        RectF r = new RectF(pts.get(0).x, pts.get(0).y, pts.get(0).x, pts.get(0).y);
        for (android.graphics.PointF p : pts) r.union(p.x, p.y);
        r.inset(-pad, -pad);
        return r;
    }

    @Override
    public void createInkAnnotation(int page, SOPoint[] points, float thickness, int color, int opacity) {
        if (points == null || points.length == 0) return;
        java.util.List<SOPoint> pts = java.util.Arrays.asList(points);
        org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation a =
                addAnnotation(page, "Ink", bounds(pts, thickness), null, color, thickness, opacity, null);
        if (a == null) return;
        org.apache.pdfbox.cos.COSArray list = new org.apache.pdfbox.cos.COSArray();
        list.add(pathOf(page, pts));
        a.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.INKLIST, list);
    }

    public void createLineAnnotation(int page, SOPoint start, SOPoint end, float thickness, int color, int startStyle, int endStyle, int opacity) {
        java.util.List<SOPoint> pts = java.util.Arrays.asList(start, end);
        org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation a =
                addAnnotation(page, "Line", bounds(pts, thickness), null, color, thickness, opacity, null);
        if (a == null) return;
        a.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.L, pathOf(page, pts));
        org.apache.pdfbox.cos.COSArray le = new org.apache.pdfbox.cos.COSArray();
        le.add(org.apache.pdfbox.cos.COSName.getPDFName(LINE_ENDINGS[Math.max(0, Math.min(LINE_ENDINGS.length - 1, startStyle))]));
        le.add(org.apache.pdfbox.cos.COSName.getPDFName(LINE_ENDINGS[Math.max(0, Math.min(LINE_ENDINGS.length - 1, endStyle))]));
        a.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.LE, le);
    }

    private static final String[] LINE_ENDINGS = {"None", "Square", "Circle", "Diamond", "OpenArrow", "ClosedArrow", "Butt", "ROpenArrow", "RClosedArrow", "Slash"};

    public void createCircleAnnotation(int page, RectF rect, float thickness, int color, int fillColor, int opacity) {
        org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation a = addAnnotation(page, "Circle", rect, null, color, thickness, opacity, null);
        if (a != null && fillColor != 0) a.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.IC, pdColor(fillColor).toCOSArray());
    }

    public void createSquareAnnotation(int page, RectF rect, float thickness, int color, int fillColor, int opacity) {
        org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation a = addAnnotation(page, "Square", rect, null, color, thickness, opacity, null);
        if (a != null && fillColor != 0) a.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.IC, pdColor(fillColor).toCOSArray());
    }

    public void createPolyLineAnnotation(int page, SOPoint[] points, float thickness, int color, int opacity) {
        if (points == null || points.length == 0) return;
        java.util.List<SOPoint> pts = java.util.Arrays.asList(points);
        org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation a =
                addAnnotation(page, "PolyLine", bounds(pts, thickness), null, color, thickness, opacity, null);
        if (a != null) a.getCOSObject().setItem(org.apache.pdfbox.cos.COSName.VERTICES, pathOf(page, pts));
    }

    public java.util.List<org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation> getAnnotations(int page) {
        try {
            return pdf.getPage(page).getAnnotations();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
