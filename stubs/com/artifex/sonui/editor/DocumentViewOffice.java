// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentViewOffice): the Office document view; the
// selection calls change the POI document that SODoc holds.
package com.artifex.sonui.editor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import com.artifex.solib.SODoc;

/**
 * Formatting changes to an Office document's selection go through edit(), which does nothing
 * unless there is a document with a selection; otherwise it runs the change on SODoc and then
 * calls afterEdit with a short label. The style getters return false, null, zero or left/top
 * alignment when no document is loaded. Copy, cut and paste use ArDkLib's clipboard handler when
 * one is set, otherwise Android's ClipboardManager. doInsertImage reads the file and adds it as a
 * PNG picture: in a new DOCX paragraph, on the current PPTX slide, or anchored on the current XLSX
 * sheet. Line width, line type, list style, fill colour and opacity live only in fields of this
 * view.
 */
public class DocumentViewOffice extends DocumentView {
    private static final String[] FONTS = {"Arial", "Calibri", "Cambria", "Courier New", "Georgia", "Helvetica", "Times New Roman", "Verdana"};

    public DocumentViewOffice(Context context) {
        super(context);
    }

    public DocumentViewOffice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void edit(String what, Runnable r) {
        if (mDoc == null || !mDoc.hasSelection()) return;
        r.run();
        afterEdit(what);
    }

    public boolean getSelectionIsBold() { return mDoc != null && mDoc.getSelectionIsBold(); }

    public void setSelectionIsBold(boolean v) { edit("bold", () -> mDoc.setSelectionIsBold(v)); }

    public boolean getSelectionIsItalic() { return mDoc != null && mDoc.getSelectionIsItalic(); }

    public void setSelectionIsItalic(boolean v) { edit("italic", () -> mDoc.setSelectionIsItalic(v)); }

    public boolean getSelectionIsUnderlined() { return mDoc != null && mDoc.getSelectionIsUnderlined(); }

    public void setSelectionIsUnderlined(boolean v) { edit("underline", () -> mDoc.setSelectionIsUnderlined(v)); }

    public boolean getSelectionIsLinethrough() { return mDoc != null && mDoc.getSelectionIsLinethrough(); }

    public void setSelectionIsLinethrough(boolean v) { edit("linethrough", () -> mDoc.setSelectionIsLinethrough(v)); }

    public String getSelectionFontName() { return mDoc == null ? null : mDoc.getSelectionFontName(); }

    public void setSelectionFontName(String name) { edit("font", () -> mDoc.setSelectionFontName(name)); }

    public double getSelectionFontSize() { return mDoc == null ? 0 : mDoc.getSelectionFontSize(); }

    public void setSelectionFontSize(double size) { edit("size", () -> mDoc.setSelectionFontSize(size)); }

    public String getSelectionFontColor() { return mDoc == null ? null : mDoc.getSelectionFontColor(); }

    public void setSelectionFontColor(String color) { edit("color", () -> mDoc.setSelectionFontColor(color)); }

    public void setSelectionBackgroundColor(String color) { edit("background", () -> mDoc.setSelectionBackgroundColor(color)); }

    public void setSelectionBackgroundColor(SODoc.ARGB c) { setSelectionBackgroundColor(c.toHex()); }

    public SODoc.ARGB getSelectionBackgroundColor() {
        String hex = mDoc == null ? null : mDoc.getSelectionBackgroundColor();
        if (hex == null) return null;
        int v = (int) Long.parseLong(hex.replace("#", ""), 16);
        return new SODoc.ARGB(255, (v >> 16) & 255, (v >> 8) & 255, v & 255);
    }

    public void setSelectionFillColor(String color) { setSelectionBackgroundColor(color); }

    public void setSelectionLineColor(String color) { setSelectionFontColor(color); }

    public SODoc.HorizontalAlignment getSelectionHorizontalAlignment() {
        return mDoc == null ? SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT : mDoc.getSelectionHorizontalAlignment();
    }

    public void setSelectionHorizontalAlignment(SODoc.HorizontalAlignment a) { edit("align", () -> mDoc.setSelectionHorizontalAlignment(a)); }

    public SODoc.VerticalAlignment getSelectionVerticalAlignment() {
        return mDoc == null ? SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP : mDoc.getSelectionVerticalAlignment();
    }

    public void setSelectionVerticalAlignment(SODoc.VerticalAlignment a) { edit("valign", () -> mDoc.setSelectionVerticalAlignment(a)); }

    public void setSelectionText(String text) { edit("text", () -> mDoc.setSelectionText(text)); }

    public void setEditText(String text) { setSelectionText(text); }

    public void insertText(String text) {
        if (mDoc == null) return;
        mDoc.insertText(text);
        afterEdit("insert");
    }

    public boolean getSelectionCanHaveTextAltered() { return isSelectionActive(); }

    public boolean getSelectionCanStyleBeChanged() { return isSelectionActive(); }

    public boolean selectionCanStyleBeChanged() { return isSelectionActive(); }

    public boolean getSelectionPermitsInlineTextEntry() { return isSelectionActive(); }

    public boolean getSelectionCanHavePictureInserted() { return true; }

    public boolean getSelectionIsAutoshapeOrImage() { return false; }

    public int[] getIndentationLevel() { return new int[]{0, 8}; }

    public void setIndentationLevel(int level) {}

    public double getMaxFontSize() { return 72; }

    public double getMinFontSize() { return 6; }

    public String[] getFontList() { return FONTS.clone(); }

    // clipboard

    private ClipboardManager clipboard() {
        return (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public boolean clipboardHasData() {
        if (com.artifex.solib.ArDkLib.getClipboardHandler() != null) return com.artifex.solib.ArDkLib.getClipboardHandler().clipboardHasPlaintext();
        ClipboardManager cm = clipboard();
        return cm != null && cm.hasPrimaryClip();
    }

    public void selectionCopyToClip() {
        String t = mDoc == null ? null : mDoc.getSelectionAsText();
        if (t != null && com.artifex.solib.ArDkLib.getClipboardHandler() != null) com.artifex.solib.ArDkLib.getClipboardHandler().putPlainTextToClipboard(t);
        else if (t != null && clipboard() != null) clipboard().setPrimaryClip(ClipData.newPlainText("text", t));
    }

    public void selectionCutToClip() {
        selectionCopyToClip();
        selectionDelete();
    }

    public void selectionPaste() {
        if (com.artifex.solib.ArDkLib.getClipboardHandler() != null) {
            String t = com.artifex.solib.ArDkLib.getClipboardHandler().getPlainTextFromClipoard();
            if (t != null) insertText(t);
            return;
        }
        ClipboardManager cm = clipboard();
        if (cm == null || !cm.hasPrimaryClip()) return;
        CharSequence t = cm.getPrimaryClip().getItemAt(0).coerceToText(getContext());
        insertText(t.toString());
    }

    public void doInsertImage(String path) {
        if (mDoc == null) return;
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
            switch (mDoc.getKind()) {
                case DOCX:
                    mDoc.getDocx().createParagraph().createRun().addPicture(new java.io.ByteArrayInputStream(bytes),
                            org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_PNG, new java.io.File(path).getName(),
                            org.apache.poi.util.Units.toEMU(100), org.apache.poi.util.Units.toEMU(100));
                    break;
                case PPTX: {
                    org.apache.poi.xslf.usermodel.XSLFPictureData pd =
                            mDoc.getSlideShow().addPicture(bytes, org.apache.poi.sl.usermodel.PictureData.PictureType.PNG);
                    mDoc.getSlideShow().getSlides().get(mCurrentPage).createPicture(pd);
                    break;
                }
                case XLSX: {
                    org.apache.poi.xssf.usermodel.XSSFWorkbook wb = mDoc.getWorkbook();
                    int idx = wb.addPicture(bytes, org.apache.poi.ss.usermodel.Workbook.PICTURE_TYPE_PNG);
                    org.apache.poi.xssf.usermodel.XSSFSheet sh = wb.getSheetAt(mCurrentPage);
                    org.apache.poi.xssf.usermodel.XSSFDrawing d = sh.createDrawingPatriarch();
                    d.createPicture(d.createAnchor(0, 0, 0, 0, 1, 1, 3, 6), idx);
                    break;
                }
                default:
                    return;
            }
            mDoc.setModified(true);
            afterEdit("image");
        } catch (Exception ignored) {
        }
    }

    /** A comment on the selection (Word), by the view's author. */
    public void addComment() {
        if (mDoc == null || !mDoc.hasSelection()) return;
        if (mDoc.addComment(getAuthor())) afterEdit("comment");
    }

    private int mFillColor;
    private int mOpacity = 255;
    private float mSelectionLineWidth = 1f;
    private int mSelectionLineType;
    private String mListStyle = "none";

    public void setFillColor(int color) { mFillColor = color; }

    public int getFillColor() { return mFillColor; }

    public void setOpacity(int opacity) { mOpacity = opacity; }

    public int getOpacity() { return mOpacity; }

    public String getSelectionLineColor() { return getSelectionFontColor(); }

    public String getSelectionFillColor() {
        SODoc.ARGB c = getSelectionBackgroundColor();
        return c == null ? "transparent" : c.toHex();
    }

    public void setSelectionLineWidth(float width) { edit("linewidth", () -> mSelectionLineWidth = width); }

    public float getSelectionLineWidth() { return mSelectionLineWidth; }

    public void setSelectionLineType(int type) { edit("linetype", () -> mSelectionLineType = type); }

    public int getSelectionLineType() { return mSelectionLineType; }

    public boolean isSelectionAutoshapeOrImage() { return getSelectionIsAutoshapeOrImage(); }

    public boolean selectionPermitsInlineTextEntry() { return getSelectionPermitsInlineTextEntry(); }

    public boolean selectionCanHavePictureInserted() { return getSelectionCanHavePictureInserted(); }

    /** An image can go in when the file is a picture Android can decode. */
    public boolean canBeInserted(String path) {
        if (path == null) return false;
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, o);
        return o.outWidth > 0 && o.outHeight > 0;
    }

    public boolean getSelectionHasAssociatedPopup() { return false; }

    public void deleteHighlightAnnotation() { selectionDelete(); }

    public void saveComment() {}

    public boolean docSupportsReview() { return mDoc != null && mDoc.getKind() == SODoc.Kind.DOCX; }

    public boolean getSelectionListStyleIsDecimal() { return isSelectionActive() && "decimal".equals(mListStyle); }

    public boolean getSelectionListStyleIsDisc() { return isSelectionActive() && "disc".equals(mListStyle); }

    public void setSelectionListStyleNone() { edit("list", () -> mListStyle = "none"); }

    public void setSelectionListStyleDecimal() { edit("list", () -> mListStyle = "decimal"); }

    public void setSelectionListStyleDisc() { edit("list", () -> mListStyle = "disc"); }
}
