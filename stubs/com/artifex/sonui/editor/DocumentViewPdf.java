// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentViewPdf): the PDF view; drawing, placement,
// text markup, redaction and signature calls add to / change the PDFBox document that MuPDFDoc holds.
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.artifex.solib.MuPDFDoc;
import com.artifex.solib.SODoc;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PDF annotation view whose modes (drawing, placement, text markup, e-signature, redaction
 * marking) decide what a tap or a drawn stroke adds to the PDFBox document held by MuPDFDoc. New
 * annotations go through MuPDFDoc.addAnnotation with the view's current line colour, thickness,
 * opacity and author, and the new one becomes the selected annotation, which the style, delete,
 * link and comment calls then act on. View coordinates, in points from the page's top left, are
 * flipped against the media box height into PDF coordinates. Redact marks stay annotations until
 * redactApply paints black boxes into the page content and removes the marks, and secureSave runs
 * that before saving.
 */
public class DocumentViewPdf extends DocumentView {
    public enum PlacementMode { NONE, NOTE, TEXT, CALLOUT, CARET, STAMP, LINK, ATTACHMENT }

    public enum TextMode { NONE, HIGHLIGHT, UNDERLINE, STRIKETHROUGH, SQUIGGLE }

    private DocView.AnnotMode mDrawMode = DocView.AnnotMode.NONE;
    private PlacementMode mPlacementMode = PlacementMode.NONE;
    private TextMode mTextMode = TextMode.NONE;
    private int mHighlightColor = 0xFFFFFF00;
    private int mFillColor = 0;
    private int mOpacity = 255;
    private int mLineStartStyle, mLineEndStyle;
    private boolean mESignatureMode, mDigitalSignatureMode, mRedactMarkingArea;
    private PDAnnotation mSelectedAnnot;
    private int mSignatureIndex = -1;
    private final List<Integer> mHistory = new ArrayList<>();
    private int mHistoryPos = -1;
    /** Text the next TEXT/NOTE/CALLOUT placement puts in; a stamp's name; a link's URL; an attachment's path. */
    public String placementContent;

    public DocumentViewPdf(Context context) {
        super(context);
    }

    public DocumentViewPdf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MuPDFDoc getPdfDoc() { return (MuPDFDoc) mDoc; }

    // ---- modes ----

    public DocView.AnnotMode getDrawMode() { return mDrawMode; }

    public void setDrawMode(DocView.AnnotMode mode) {
        mDrawMode = mode == null ? DocView.AnnotMode.NONE : mode;
        mDrawMode_on(mDrawMode != DocView.AnnotMode.NONE);
    }

    private void mDrawMode_on(boolean on) { if (on) setDrawModeOn(); else super.setDrawModeOff(); }

    @Override
    public void setDrawModeOff() {
        mDrawMode = DocView.AnnotMode.NONE;
        super.setDrawModeOff();
    }

    public PlacementMode getPlacementMode() { return mPlacementMode; }

    public void setPlacementMode(PlacementMode mode) { mPlacementMode = mode == null ? PlacementMode.NONE : mode; }

    public void setPlacementModeOff() { mPlacementMode = PlacementMode.NONE; }

    public TextMode getTextMode() { return mTextMode; }

    public void setTextMode(TextMode mode) { mTextMode = mode == null ? TextMode.NONE : mode; }

    public void setTextModeOff() { mTextMode = TextMode.NONE; }

    private void toggleText(TextMode m) { mTextMode = mTextMode == m ? TextMode.NONE : m; }

    public void toggleTextHighlightMode() { toggleText(TextMode.HIGHLIGHT); }

    public void toggleTextUnderlineMode() { toggleText(TextMode.UNDERLINE); }

    public void toggleTextStrikeThroughMode() { toggleText(TextMode.STRIKETHROUGH); }

    public void toggleTextSquigglyMode() { toggleText(TextMode.SQUIGGLE); }

    public boolean isTextHighlightModeOn() { return mTextMode == TextMode.HIGHLIGHT; }

    /** null clears the colour left over from text mode. */
    public void setTextHighlightColor(Integer color) { mHighlightColor = color == null ? 0 : color; }

    public void setFillColor(int color) { mFillColor = color; }

    public void setOpacity(int opacity) { mOpacity = opacity; }

    public void setSelectionInkColor(int color) { setLineColor(color); }

    public void setLineEndStyles(int start, int end) { mLineStartStyle = start; mLineEndStyle = end; }

    public boolean checkStampAnnotationFeature() { return getConfigOptions() == null || getConfigOptions().isPDFAnnotationEnabled(); }

    public boolean checkLinkAnnotationFeature() { return checkStampAnnotationFeature(); }

    public boolean checkAttachmentAnnotationFeature() { return checkStampAnnotationFeature(); }

    // ---- annotations ----

    private PDPage page(int n) { return mDoc.getPdDocument().getPage(n); }

    private static PDColor color(int argb) {
        return new PDColor(new float[]{((argb >> 16) & 255) / 255f, ((argb >> 8) & 255) / 255f, (argb & 255) / 255f}, PDDeviceRGB.INSTANCE);
    }

    /** View coordinates of a page are PDF points from the top left; PDF's own origin is bottom left. */
    private PDRectangle pdfRect(int pageNo, RectF r) {
        float h = page(pageNo).getMediaBox().getHeight();
        return new PDRectangle(Math.min(r.left, r.right), h - Math.max(r.top, r.bottom), Math.abs(r.width()), Math.abs(r.height()));
    }

    /** Adds an annotation of subtype (Ink, Square, Circle, Line, PolyLine, Polygon, FreeText, Text, Stamp, Link, FileAttachment, Highlight, Underline, StrikeOut, Squiggly, Redact) on the page. */
    public PDAnnotation addAnnotation(int pageNo, String subtype, RectF rect, String contents) {
        if (mDoc == null || mDoc.getKind() != SODoc.Kind.PDF) return null;
        PDAnnotation a = getPdfDoc().addAnnotation(pageNo, subtype, rect, contents,
                "Highlight".equals(subtype) ? mHighlightColor : getLineColor(), getLineThickness(), mOpacity, getAuthor());
        if (a != null) {
            mSelectedAnnot = a;
            afterEdit(subtype);
        }
        return a;
    }

    /** Ink: a stroke through points (view coordinates, PDF points from top left). */
    public PDAnnotation addInk(int pageNo, List<android.graphics.PointF> points) {
        if (points.isEmpty()) return null;
        RectF r = new RectF(points.get(0).x, points.get(0).y, points.get(0).x, points.get(0).y);
        for (android.graphics.PointF p : points) r.union(p.x, p.y);
        PDAnnotation a = addAnnotation(pageNo, mDrawMode == DocView.AnnotMode.NONE ? "Ink" : drawSubtype(), r, null);
        if (a == null) return null;
        float h = page(pageNo).getMediaBox().getHeight();
        org.apache.pdfbox.cos.COSArray path = new org.apache.pdfbox.cos.COSArray();
        for (android.graphics.PointF p : points) {
            path.add(new org.apache.pdfbox.cos.COSFloat(p.x));
            path.add(new org.apache.pdfbox.cos.COSFloat(h - p.y));
        }
        if ("Ink".equals(drawSubtype()) || mDrawMode == DocView.AnnotMode.NONE) {
            org.apache.pdfbox.cos.COSArray list = new org.apache.pdfbox.cos.COSArray();
            list.add(path);
            a.getCOSObject().setItem(COSName.INKLIST, list);
        } else if ("Line".equals(drawSubtype())) {
            org.apache.pdfbox.cos.COSArray l = new org.apache.pdfbox.cos.COSArray();
            l.add(path.get(0)); l.add(path.get(1)); l.add(path.get(path.size() - 2)); l.add(path.get(path.size() - 1));
            a.getCOSObject().setItem(COSName.L, l);
        } else if ("PolyLine".equals(drawSubtype()) || "Polygon".equals(drawSubtype())) {
            a.getCOSObject().setItem(COSName.VERTICES, path);
        }
        org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary bs = new org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary();
        bs.setWidth(getLineThickness());
        a.getCOSObject().setItem(COSName.BS, bs);
        if (mFillColor != 0) a.getCOSObject().setItem(COSName.IC, color(mFillColor).toCOSArray());
        return a;
    }

    private String drawSubtype() {
        switch (mDrawMode) {
            case LINE: case ARROW: return "Line";
            case RECTANGLE: return "Square";
            case OVAL: return "Circle";
            case POLYLINE: return "PolyLine";
            case POLYGON: return "Polygon";
            default: return "Ink";
        }
    }

    public List<PDAnnotation> getAnnotations(int pageNo) {
        try {
            return page(pageNo).getAnnotations();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPageTap(float x, float y) { doSingleTap(x, y); }

    /**
     * A tap at (x, y) on the shown page: in e-signature mode the chosen signature image goes there (and the mode ends),
     * in note mode a text note; otherwise what the placement mode says.
     */
    public void doSingleTap(float x, float y) {
        if (mDoc == null || mDoc.getKind() != SODoc.Kind.PDF) return;
        if (mESignatureMode) {
            placeSignature(x, y);
            mESignatureMode = false;
            return;
        }
        if (isNoteModeOn()) {
            addAnnotation(mCurrentPage, "Text", new RectF(x, y, x + 20, y + 20), placementContent);
            return;
        }
        RectF r = new RectF(x, y, x + 120, y + 30);
        switch (mPlacementMode) {
            case NOTE: addAnnotation(mCurrentPage, "Text", new RectF(x, y, x + 20, y + 20), placementContent); break;
            case TEXT: addAnnotation(mCurrentPage, "FreeText", r, placementContent == null ? "" : placementContent); break;
            case CALLOUT: {
                PDAnnotation a = addAnnotation(mCurrentPage, "FreeText", r, placementContent == null ? "" : placementContent);
                if (a != null) a.getCOSObject().setName(COSName.IT, "FreeTextCallout");
                break;
            }
            case CARET: addAnnotation(mCurrentPage, "Caret", new RectF(x, y, x + 10, y + 10), null); break;
            case STAMP: {
                PDAnnotation a = addAnnotation(mCurrentPage, "Stamp", new RectF(x, y, x + 150, y + 50), null);
                if (a != null) a.getCOSObject().setName(COSName.NAME, placementContent == null ? "Approved" : placementContent);
                break;
            }
            case LINK: {
                PDAnnotation a = addAnnotation(mCurrentPage, "Link", r, null);
                if (a != null && placementContent != null) {
                    org.apache.pdfbox.pdmodel.interactive.action.PDActionURI uri = new org.apache.pdfbox.pdmodel.interactive.action.PDActionURI();
                    uri.setURI(placementContent);
                    ((org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink) a).setAction(uri);
                }
                break;
            }
            case ATTACHMENT: {
                PDAnnotation a = addAnnotation(mCurrentPage, "FileAttachment", new RectF(x, y, x + 20, y + 20), null);
                if (a != null && placementContent != null) attachFile(a, placementContent);
                break;
            }
            default:
        }
        setPlacementModeOff();
    }

    /**
     * Stamps the signature image the app chose (its path in the "general" preferences, "eSignaturePath") with its top left
     * at (x, y), 150 points wide.
     */
    private void placeSignature(float x, float y) {
        String path = com.artifex.solib.SOPreferences.getStringPreference(
                com.artifex.solib.SOPreferences.getPreferencesObject(getContext(), "general"), "eSignaturePath", null);
        if (path == null || !new java.io.File(path).isFile()) return;
        try {
            org.apache.pdfbox.pdmodel.PDDocument pd = mDoc.getPdDocument();
            org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject image =
                    org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject.createFromFile(path, pd);
            float w = 150, h = w * image.getHeight() / image.getWidth();
            PDAnnotation a = getPdfDoc().addAnnotation(mCurrentPage, "Stamp", new RectF(x, y, x + w, y + h), null,
                    getLineColor(), 0, 255, getAuthor());
            if (a == null) return;
            org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream look =
                    new org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream(pd);
            look.setBBox(new PDRectangle(w, h));
            look.setResources(new org.apache.pdfbox.pdmodel.PDResources());
            try (org.apache.pdfbox.pdmodel.PDPageContentStream cs = new org.apache.pdfbox.pdmodel.PDPageContentStream(pd, look)) {
                cs.drawImage(image, 0, 0, w, h);
            }
            org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary ap =
                    new org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary();
            ap.setNormalAppearance(look);
            a.setAppearance(ap);
            mSelectedAnnot = a;
            afterEdit("signature");
        } catch (IOException ignored) {
        }
    }

    private void attachFile(PDAnnotation a, String path) {
        try {
            java.io.File f = new java.io.File(path);
            org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification fs =
                    new org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification();
            fs.setFile(f.getName());
            try (java.io.InputStream in = new java.io.FileInputStream(f)) {
                org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile ef =
                        new org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile(mDoc.getPdDocument(), in);
                ef.setSize((int) f.length());
                fs.setEmbeddedFile(ef);
            }
            ((org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment) a).setFile(fs);
        } catch (IOException ignored) {
        }
    }

    /** Marks the selected text (a search hit) with the text mode's markup, highlight by default. */
    public void highlightSelection() {
        RectF r = selectionBounds();
        if (r == null) return;
        String subtype = mTextMode == TextMode.UNDERLINE ? "Underline" : mTextMode == TextMode.STRIKETHROUGH ? "StrikeOut"
                : mTextMode == TextMode.SQUIGGLE ? "Squiggly" : "Highlight";
        PDAnnotation a = addAnnotation(mDoc.selectionPage, subtype, r, getSelectionAsText());
        if (a != null) {
            PDRectangle pr = a.getRectangle();
            org.apache.pdfbox.cos.COSArray q = new org.apache.pdfbox.cos.COSArray();
            for (float v : new float[]{pr.getLowerLeftX(), pr.getUpperRightY(), pr.getUpperRightX(), pr.getUpperRightY(),
                    pr.getLowerLeftX(), pr.getLowerLeftY(), pr.getUpperRightX(), pr.getLowerLeftY()})
                q.add(new org.apache.pdfbox.cos.COSFloat(v));
            a.getCOSObject().setItem(COSName.QUADPOINTS, q);
        }
    }

    /** The bounds of the selected text on its page (view coordinates), from the text positions. */
    public RectF selectionBounds() {
        if (mDoc == null || mDoc.getKind() != SODoc.Kind.PDF || mDoc.selectionStart < 0) return null;
        return ((MuPDFDoc) mDoc).textBounds(mDoc.selectionPage, mDoc.selectionStart, mDoc.selectionEnd);
    }

    public void deleteHighlightAnnotation() { deleteSelectedAnnotation(); }

    public void deleteSelectedAnnotation() {
        if (mSelectedAnnot == null) return;
        for (int p = 0; p < getPageCount(); p++) {
            if (getAnnotations(p).remove(mSelectedAnnot)) {
                mSelectedAnnot = null;
                getPdfDoc().markEdited("delete annotation");
                afterEdit("delete annotation");
                return;
            }
        }
    }

    public PDAnnotation getSelectedAnnotation() { return mSelectedAnnot; }

    public void selectAnnotation(PDAnnotation a) { mSelectedAnnot = a; updateUI(); }

    public int getSelectedAnnotationType() {
        if (mSelectedAnnot == null) return -1;
        String s = mSelectedAnnot.getSubtype();
        String[] types = {"Text", "Link", "FreeText", "Line", "Square", "Circle", "Polygon", "PolyLine", "Highlight",
            "Underline", "Squiggly", "StrikeOut", "Redact", "Stamp", "Caret", "Ink", "Popup", "FileAttachment"};
        for (int i = 0; i < types.length; i++) if (types[i].equals(s)) return i;
        return -1;
    }

    public int getSelectedAnnotationStrokeColor() {
        return mSelectedAnnot == null || mSelectedAnnot.getColor() == null ? getLineColor() : argb(mSelectedAnnot.getColor());
    }

    public int getSelectedAnnotationFillColor() {
        if (mSelectedAnnot == null || !(mSelectedAnnot.getCOSObject().getDictionaryObject(COSName.IC) instanceof org.apache.pdfbox.cos.COSArray)) return mFillColor;
        return argb(new PDColor((org.apache.pdfbox.cos.COSArray) mSelectedAnnot.getCOSObject().getDictionaryObject(COSName.IC), PDDeviceRGB.INSTANCE));
    }

    private static int argb(PDColor c) {
        float[] v = c.getComponents();
        if (v.length < 3) return 0xFF000000;
        return 0xFF000000 | (Math.round(v[0] * 255) << 16) | (Math.round(v[1] * 255) << 8) | Math.round(v[2] * 255);
    }

    public float getSelectedAnnotationLineWidth() {
        if (mSelectedAnnot == null) return getLineThickness();
        org.apache.pdfbox.cos.COSBase bs = mSelectedAnnot.getCOSObject().getDictionaryObject(COSName.BS);
        return bs instanceof org.apache.pdfbox.cos.COSDictionary ? ((org.apache.pdfbox.cos.COSDictionary) bs).getFloat(COSName.W, 1f) : getLineThickness();
    }

    public int[] getSelectedAnnotLineEndingStyles() { return new int[]{mLineStartStyle, mLineEndStyle}; }

    public void setSelectedAnnotStyleAttributes(int stroke, int fill, int opacity, float strokeWidth, int start, int end) {
        setLineColor(stroke);
        mFillColor = fill;
        mOpacity = opacity;
        setLineThickness(strokeWidth);
        setLineEndStyles(start, end);
        if (mSelectedAnnot == null) return;
        mSelectedAnnot.setColor(color(stroke));
        if (fill != 0) mSelectedAnnot.getCOSObject().setItem(COSName.IC, color(fill).toCOSArray());
        org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary bs = new org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary();
        bs.setWidth(strokeWidth);
        mSelectedAnnot.getCOSObject().setItem(COSName.BS, bs);
        getPdfDoc().markEdited("style");
        afterEdit("style");
    }

    public boolean isSelectionLink() { return mSelectedAnnot != null && "Link".equals(mSelectedAnnot.getSubtype()); }

    public void updateSelectedLinkDestination() {
        if (isSelectionLink() && placementContent != null) {
            org.apache.pdfbox.pdmodel.interactive.action.PDActionURI uri = new org.apache.pdfbox.pdmodel.interactive.action.PDActionURI();
            uri.setURI(placementContent);
            ((org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink) mSelectedAnnot).setAction(uri);
            getPdfDoc().markEdited("link");
            afterEdit("link");
        }
    }

    public boolean getSelectionHasAssociatedPopup() { return mSelectedAnnot instanceof PDAnnotationMarkup; }

    public boolean selectionHasAssociatedPopup() { return getSelectionHasAssociatedPopup(); }

    /** Keeps the text of the selected note annotation. */
    public void saveComment(String text) {
        if (mSelectedAnnot != null) {
            mSelectedAnnot.setContents(text);
            getPdfDoc().markEdited("comment");
            afterEdit("comment");
        }
    }

    public void saveNoteData() {}

    public void clearDrawSelection() { mSelectedAnnot = null; }

    // ---- redactions ----

    public boolean redactIsMarkingArea() { return mRedactMarkingArea; }

    public void redactMarkArea() { mRedactMarkingArea = !mRedactMarkingArea; }

    public boolean canMarkTextRedaction() { return selectionBounds() != null; }

    /** Marks the selected text for redaction. */
    public void redactMarkText() {
        RectF r = selectionBounds();
        if (r != null) addAnnotation(mDoc.selectionPage, "Redact", r, null);
    }

    public void redactMarkRect(int pageNo, RectF r) { addAnnotation(pageNo, "Redact", r, null); }

    public boolean canRemoveRedaction() { return mSelectedAnnot != null && "Redact".equals(mSelectedAnnot.getSubtype()); }

    public void redactRemove() { if (canRemoveRedaction()) deleteSelectedAnnotation(); }

    public boolean canApplyRedactions() {
        for (int p = 0; p < getPageCount(); p++)
            for (PDAnnotation a : getAnnotations(p)) if ("Redact".equals(a.getSubtype())) return true;
        return false;
    }

    /** Applies the marked redactions: paints their areas black into the page and drops the marks. */
    public void redactApply() {
        try {
            for (int p = 0; p < getPageCount(); p++) {
                List<PDAnnotation> annots = getAnnotations(p);
                List<PDAnnotation> marks = new ArrayList<>();
                for (PDAnnotation a : annots) if ("Redact".equals(a.getSubtype())) marks.add(a);
                if (marks.isEmpty()) continue;
                try (org.apache.pdfbox.pdmodel.PDPageContentStream cs = new org.apache.pdfbox.pdmodel.PDPageContentStream(
                        mDoc.getPdDocument(), page(p), org.apache.pdfbox.pdmodel.PDPageContentStream.AppendMode.APPEND, true, true)) {
                    cs.setNonStrokingColor(0f, 0f, 0f);
                    for (PDAnnotation a : marks) {
                        PDRectangle r = a.getRectangle();
                        cs.addRect(r.getLowerLeftX(), r.getLowerLeftY(), r.getWidth(), r.getHeight());
                    }
                    cs.fill();
                }
                annots.removeAll(marks);
            }
            getPdfDoc().markEdited("redact");
            afterEdit("redact");
        } catch (IOException ignored) {
        }
    }

    // ---- signatures ----

    public boolean isESignatureMode() { return mESignatureMode; }

    public void setESignatureModeOn(View button) { mESignatureMode = true; }

    public void setESignatureModeOff() { mESignatureMode = false; }

    public void onESignatureMode() { mESignatureMode = !mESignatureMode; }

    public boolean isDigitalSignatureMode() { return mDigitalSignatureMode; }

    public void setDigitalSignatureModeOn() { mDigitalSignatureMode = true; }

    public void setDigitalSignatureModeOff() { mDigitalSignatureMode = false; }

    public void onSignatureMode() { mDigitalSignatureMode = !mDigitalSignatureMode; }

    public int getSignatureCount() {
        return mDoc == null || mDoc.getKind() != SODoc.Kind.PDF ? 0 : mDoc.getPdDocument().getSignatureDictionaries().size();
    }

    public void findNextSignature() {
        int n = getSignatureCount();
        if (n > 0) mSignatureIndex = (mSignatureIndex + 1) % n;
    }

    public void findPreviousSignature() {
        int n = getSignatureCount();
        if (n > 0) mSignatureIndex = (mSignatureIndex - 1 + n) % n;
    }

    // ---- navigation ----

    public void gotoInternalLocation(int page, RectF r) {
        if (mHistoryPos < mHistory.size() - 1) mHistory.subList(mHistoryPos + 1, mHistory.size()).clear();
        mHistory.add(mCurrentPage);
        mHistoryPos = mHistory.size();
        goToPage(page);
    }

    public boolean hasPreviousHistory() { return mHistoryPos > 0; }

    public boolean hasNextHistory() { return mHistoryPos >= 0 && mHistoryPos < mHistory.size() - 1; }

    public void historyPrevious() { if (hasPreviousHistory()) goToPage(mHistory.get(--mHistoryPos)); }

    public void historyNext() { if (hasNextHistory()) goToPage(mHistory.get(++mHistoryPos)); }

    @Override
    public boolean isTOCEnabled() { return mDoc != null && mDoc.getPdDocument().getDocumentCatalog().getDocumentOutline() != null; }

    /** Walks the PDF outline (bookmarks) and hands each entry on. */
    @Override
    public void enumeratePdfToc(EnumeratePdfTocListener listener) {
        if (mDoc != null && mDoc.getPdDocument().getDocumentCatalog().getDocumentOutline() != null) {
            int[] handle = {0};
            walk(mDoc.getPdDocument().getDocumentCatalog().getDocumentOutline().children(), -1, handle, listener);
        }
        listener.done();
    }

    private void walk(Iterable<org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem> items, int parent,
                      int[] handle, EnumeratePdfTocListener listener) {
        for (org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem item : items) {
            int me = handle[0]++;
            int page = -1;
            try {
                PDPage p = item.findDestinationPage(mDoc.getPdDocument());
                if (p != null) page = mDoc.getPdDocument().getPages().indexOf(p);
            } catch (IOException ignored) {
            }
            listener.nextTocEntry(me, parent, page, item.getTitle(), "", 0f, 0f);
            walk(item.children(), me, handle, listener);
        }
    }

    /** Runs a task on the document's worker. */
    public void scheduleWorkerTask(Runnable task) {
        if (mDoc instanceof MuPDFDoc) {
            ((MuPDFDoc) mDoc).getWorker().add(new com.artifex.solib.Worker.Task() {
                @Override
                public void work() {
                    task.run();
                }
            });
        } else {
            task.run();
        }
    }

    public boolean selectionCanStyleBeChanged() { return mSelectedAnnot != null; }

    public boolean getSelectionCanStyleBeChanged() { return selectionCanStyleBeChanged(); }

    public boolean checkRedactionsFeature() { return getConfigOptions() == null || getConfigOptions().isRedactionsEnabled(); }

    public boolean checkSecureRedactionsFeature() { return getConfigOptions() == null || getConfigOptions().isSecureRedactionsEnabled(); }

    /** Applies the marked redactions and saves, so the covered content is gone from the file. */
    public void secureSave() {
        redactApply();
        save();
    }
}
