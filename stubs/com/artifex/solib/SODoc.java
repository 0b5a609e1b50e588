// Stand-in for the Artifex document SDK (com.artifex.solib.SODoc): a document held in memory, read and written through PDFBox (PDF) and Apache POI (docx, xlsx, pptx), plain text otherwise.
package com.artifex.solib;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SODoc {
    public enum HorizontalAlignment { HORIZONTAL_ALIGN_LEFT, HORIZONTAL_ALIGN_CENTER, HORIZONTAL_ALIGN_RIGHT, HORIZONTAL_ALIGN_JUSTIFY }

    public enum VerticalAlignment { VERTICAL_ALIGN_TOP, VERTICAL_ALIGN_CENTER, VERTICAL_ALIGN_BOTTOM }

    /** A colour as alpha, red, green and blue (0..255 each). */
    public static class ARGB {
        public final int a, r, g, b;
        public ARGB(int a, int r, int g, int b) { this.a = a; this.r = r; this.g = g; this.b = b; }
        public int toInt() { return (a << 24) | (r << 16) | (g << 8) | b; }
        public String toHex() { return String.format("#%02X%02X%02X", r, g, b); }
    }

    /** Lines of plain text shown on one page of a text document. */
    public static final int TEXT_LINES_PER_PAGE = 50;

    public enum Kind { PDF, DOCX, XLSX, PPTX, TEXT }

    protected final File file;
    protected final Kind kind;
    protected PDDocument pdf;
    protected XWPFDocument docx;
    protected XSSFWorkbook xlsx;
    protected XMLSlideShow pptx;
    protected List<String> lines;
    private boolean modified;
    private final List<String> undo = new ArrayList<>();

    /** The element the selection calls act on: a paragraph (docx), a cell (xlsx), a text shape (pptx). */
    public Object selection;
    public int selectionPage;
    public int selectionStart = -1, selectionEnd = -1;
    /** The cells a spreadsheet selection spans: the selected cell, or the block a text span over several cells covers. */
    public org.apache.poi.ss.util.CellRangeAddress cellRange;

    protected SODoc(File file, Kind kind) {
        this.file = file;
        this.kind = kind;
    }

    public static Kind kindOf(String path) {
        String p = path.toLowerCase(java.util.Locale.ROOT);
        if (p.endsWith(".pdf")) return Kind.PDF;
        if (p.endsWith(".docx") || p.endsWith(".doc") || p.endsWith(".docm") || p.endsWith(".dotx")) return Kind.DOCX;
        if (p.endsWith(".xlsx") || p.endsWith(".xls") || p.endsWith(".xlsm") || p.endsWith(".xltx")) return Kind.XLSX;
        if (p.endsWith(".pptx") || p.endsWith(".ppt") || p.endsWith(".potx")) return Kind.PPTX;
        return Kind.TEXT;
    }

    /**
     * Opens the file. A PDF that needs a password and gets none (or a wrong one) throws
     * InvalidPasswordException.
     */
    public static SODoc open(File file, String password) throws IOException {
        Kind kind = kindOf(file.getName());
        SODoc doc = kind == Kind.PDF ? new MuPDFDoc(file) : new SODoc(file, kind);
        doc.load(password);
        return doc;
    }

    protected void load(String password) throws IOException {
        switch (kind) {
            case PDF:
                pdf = password == null ? Loader.loadPDF(file) : Loader.loadPDF(file, password);
                if (pdf.isEncrypted()) pdf.setAllSecurityToBeRemoved(false);
                break;
            case DOCX:
                try (InputStream in = new FileInputStream(file)) { docx = new XWPFDocument(in); }
                break;
            case XLSX:
                try (InputStream in = new FileInputStream(file)) { xlsx = new XSSFWorkbook(in); }
                break;
            case PPTX:
                try (InputStream in = new FileInputStream(file)) { pptx = new XMLSlideShow(in); }
                break;
            default:
                lines = new ArrayList<>(java.util.Arrays.asList(
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\r?\n", -1)));
        }
    }

    public Kind getKind() { return kind; }

    public File getFile() { return file; }

    public PDDocument getPdDocument() { return pdf; }

    public XWPFDocument getDocx() { return docx; }

    public XSSFWorkbook getWorkbook() { return xlsx; }

    public XMLSlideShow getSlideShow() { return pptx; }

    /** Pages: PDF pages, Word pages (its page breaks), sheets, slides, or 50-line pages of text. */
    public int getNumPages() {
        switch (kind) {
            case PDF: return pdf.getNumberOfPages();
            // Word pages are counted here only from explicit page breaks, so a long paragraph run
            // with no break stays one page, unlike the SDK, which lays the document out into
            // pages.
            case DOCX: {
                int n = 1;
                boolean first = true;
                for (XWPFParagraph p : docx.getParagraphs()) {
                    if (p.isPageBreak() && !first) n++;
                    first = false;
                    for (XWPFRun r : p.getRuns())
                        n += r.getCTR().getBrList().stream().filter(b -> b.getType() != null && "page".equals(b.getType().toString())).count();
                }
                return n;
            }
            case XLSX: return xlsx.getNumberOfSheets();
            case PPTX: return pptx.getSlides().size();
            default: return Math.max(1, (lines.size() + TEXT_LINES_PER_PAGE - 1) / TEXT_LINES_PER_PAGE);
        }
    }

    /** Paragraphs of a Word page (split at page breaks). */
    public List<XWPFParagraph> docxPage(int page) {
        List<XWPFParagraph> out = new ArrayList<>();
        int n = 0;
        boolean first = true;
        for (XWPFParagraph p : docx.getParagraphs()) {
            if (p.isPageBreak() && !first) n++;
            first = false;
            if (n == page) out.add(p);
            for (XWPFRun r : p.getRuns())
                n += r.getCTR().getBrList().stream().filter(b -> b.getType() != null && "page".equals(b.getType().toString())).count();
            if (n > page) break;
        }
        return out;
    }

    public String getPageText(int page) {
        try {
            switch (kind) {
                case PDF: {
                    PDFTextStripper s = new PDFTextStripper();
                    s.setStartPage(page + 1);
                    s.setEndPage(page + 1);
                    return s.getText(pdf);
                }
                case DOCX: {
                    StringBuilder sb = new StringBuilder();
                    for (XWPFParagraph p : docxPage(page)) sb.append(p.getText()).append('\n');
                    return sb.toString();
                }
                case XLSX: {
                    StringBuilder sb = new StringBuilder();
                    DataFormatter f = new DataFormatter();
                    for (Row row : xlsx.getSheetAt(page)) {
                        for (Cell c : row) sb.append(f.formatCellValue(c)).append('\t');
                        sb.append('\n');
                    }
                    return sb.toString();
                }
                case PPTX: {
                    StringBuilder sb = new StringBuilder();
                    for (XSLFShape sh : pptx.getSlides().get(page).getShapes())
                        if (sh instanceof XSLFTextShape) sb.append(((XSLFTextShape) sh).getText()).append('\n');
                    return sb.toString();
                }
                default: {
                    StringBuilder sb = new StringBuilder();
                    int end = Math.min(lines.size(), (page + 1) * TEXT_LINES_PER_PAGE);
                    for (int i = page * TEXT_LINES_PER_PAGE; i < end; i++) sb.append(lines.get(i)).append('\n');
                    return sb.toString();
                }
            }
        } catch (IOException e) {
            return "";
        }
    }

    /** Every (page, offset) where text occurs, case-insensitive, in document order. */
    public List<int[]> findAll(String text) {
        List<int[]> hits = new ArrayList<>();
        if (text == null || text.isEmpty()) return hits;
        String needle = text.toLowerCase(java.util.Locale.ROOT);
        for (int p = 0; p < getNumPages(); p++) {
            String hay = getPageText(p).toLowerCase(java.util.Locale.ROOT);
            for (int i = hay.indexOf(needle); i >= 0; i = hay.indexOf(needle, i + 1)) hits.add(new int[]{p, i});
        }
        return hits;
    }

    public boolean getHasBeenModified() { return modified; }

    public void setModified(boolean m) { modified = m; }

    /** Records a state for undo (the page text before an edit) and marks the document modified. */
    protected void edited(String what) {
        undo.add(what);
        modified = true;
    }

    public List<String> getEditLog() { return undo; }

    // ---- selection edits ----

    /** Selects the element on page that holds the text offset (paragraph, cell, text shape). */
    public void selectAt(int page, int offset, int length) {
        selectionPage = page;
        selectionStart = offset;
        selectionEnd = offset + length;
        selection = null;
        cellRange = null;
        switch (kind) {
            case DOCX: {
                int pos = 0;
                for (XWPFParagraph p : docxPage(page)) {
                    int len = p.getText().length() + 1;
                    if (offset < pos + len) { selection = p; return; }
                    pos += len;
                }
                break;
            }
            case XLSX: {
                // The cell at offset, and the cells up to the last one the span starts in.
                DataFormatter f = new DataFormatter();
                int pos = 0, end = offset + Math.max(0, length - 1);
                Cell last = null;
                rows:
                for (Row row : xlsx.getSheetAt(page)) {
                    for (Cell c : row) {
                        if (pos > end) break rows;
                        int len = f.formatCellValue(c).length() + 1;
                        if (selection == null && offset < pos + len) selection = c;
                        if (selection != null) last = c;
                        pos += len;
                    }
                    pos++;
                }
                if (selection != null) {
                    Cell first = (Cell) selection;
                    cellRange = new org.apache.poi.ss.util.CellRangeAddress(Math.min(first.getRowIndex(), last.getRowIndex()),
                            Math.max(first.getRowIndex(), last.getRowIndex()), Math.min(first.getColumnIndex(), last.getColumnIndex()),
                            Math.max(first.getColumnIndex(), last.getColumnIndex()));
                    xlsx.setActiveSheet(page);
                }
                break;
            }
            case PPTX: {
                int pos = 0;
                for (XSLFShape sh : pptx.getSlides().get(page).getShapes()) {
                    if (!(sh instanceof XSLFTextShape)) continue;
                    int len = ((XSLFTextShape) sh).getText().length() + 1;
                    if (offset < pos + len) { selection = sh; return; }
                    pos += len;
                }
                break;
            }
            default:
        }
    }

    /** Selects a cell of the spreadsheet (sheet, row, column), creating it when empty. */
    public void selectCell(int sheet, int row, int col) {
        Sheet s = xlsx.getSheetAt(sheet);
        Row r = s.getRow(row) != null ? s.getRow(row) : s.createRow(row);
        selection = r.getCell(col) != null ? r.getCell(col) : r.createCell(col);
        cellRange = new org.apache.poi.ss.util.CellRangeAddress(row, row, col, col);
        selectionPage = sheet;
        xlsx.setActiveSheet(sheet);
    }

    public void clearSelection() { selection = null; cellRange = null; selectionStart = selectionEnd = -1; }

    public boolean hasSelection() { return selection != null || (kind == Kind.PDF && selectionStart >= 0); }

    public String getSelectionAsText() {
        if (selection instanceof XWPFParagraph) return ((XWPFParagraph) selection).getText();
        if (selection instanceof Cell) return new DataFormatter().formatCellValue((Cell) selection);
        if (selection instanceof XSLFTextShape) return ((XSLFTextShape) selection).getText();
        if (selectionStart >= 0) {
            String t = getPageText(selectionPage);
            return t.substring(Math.min(selectionStart, t.length()), Math.min(selectionEnd, t.length()));
        }
        return null;
    }

    private List<XWPFRun> docxRuns() {
        List<XWPFRun> out = new ArrayList<>();
        if (selection instanceof XWPFParagraph) out.addAll(((XWPFParagraph) selection).getRuns());
        return out;
    }

    private List<XSLFTextRun> pptRuns() {
        List<XSLFTextRun> out = new ArrayList<>();
        if (selection instanceof XSLFTextShape)
            for (XSLFTextParagraph p : ((XSLFTextShape) selection).getTextParagraphs()) out.addAll(p.getTextRuns());
        return out;
    }

    private XSSFFont cellFont(boolean forWrite) {
        XSSFCell c = (XSSFCell) selection;
        XSSFFont f = c.getCellStyle().getFont();
        if (!forWrite) return f;
        XSSFCellStyle st = xlsx.createCellStyle();
        st.cloneStyleFrom(c.getCellStyle());
        XSSFFont nf = xlsx.createFont();
        nf.setBold(f.getBold()); nf.setItalic(f.getItalic()); nf.setUnderline(f.getUnderline());
        nf.setStrikeout(f.getStrikeout()); nf.setFontName(f.getFontName()); nf.setFontHeight(f.getFontHeight());
        if (f.getXSSFColor() != null) nf.setColor(f.getXSSFColor());
        st.setFont(nf);
        c.setCellStyle(st);
        return nf;
    }

    private XSSFCellStyle cellStyleForWrite() {
        XSSFCell c = (XSSFCell) selection;
        XSSFCellStyle st = xlsx.createCellStyle();
        st.cloneStyleFrom(c.getCellStyle());
        c.setCellStyle(st);
        return st;
    }

    public boolean getSelectionIsBold() {
        if (selection instanceof Cell) return cellFont(false).getBold();
        for (XWPFRun r : docxRuns()) return r.isBold();
        for (XSLFTextRun r : pptRuns()) return r.isBold();
        return false;
    }

    public void setSelectionIsBold(boolean v) {
        if (selection instanceof Cell) cellFont(true).setBold(v);
        for (XWPFRun r : docxRuns()) r.setBold(v);
        for (XSLFTextRun r : pptRuns()) r.setBold(v);
        if (selection != null) edited("bold");
    }

    public boolean getSelectionIsItalic() {
        if (selection instanceof Cell) return cellFont(false).getItalic();
        for (XWPFRun r : docxRuns()) return r.isItalic();
        for (XSLFTextRun r : pptRuns()) return r.isItalic();
        return false;
    }

    public void setSelectionIsItalic(boolean v) {
        if (selection instanceof Cell) cellFont(true).setItalic(v);
        for (XWPFRun r : docxRuns()) r.setItalic(v);
        for (XSLFTextRun r : pptRuns()) r.setItalic(v);
        if (selection != null) edited("italic");
    }

    public boolean getSelectionIsUnderlined() {
        if (selection instanceof Cell) return cellFont(false).getUnderline() != Font.U_NONE;
        for (XWPFRun r : docxRuns()) return r.getUnderline() != UnderlinePatterns.NONE;
        for (XSLFTextRun r : pptRuns()) return r.isUnderlined();
        return false;
    }

    public void setSelectionIsUnderlined(boolean v) {
        if (selection instanceof Cell) cellFont(true).setUnderline(v ? Font.U_SINGLE : Font.U_NONE);
        for (XWPFRun r : docxRuns()) r.setUnderline(v ? UnderlinePatterns.SINGLE : UnderlinePatterns.NONE);
        for (XSLFTextRun r : pptRuns()) r.setUnderlined(v);
        if (selection != null) edited("underline");
    }

    public boolean getSelectionIsLinethrough() {
        if (selection instanceof Cell) return cellFont(false).getStrikeout();
        for (XWPFRun r : docxRuns()) return r.isStrikeThrough();
        for (XSLFTextRun r : pptRuns()) return r.isStrikethrough();
        return false;
    }

    public void setSelectionIsLinethrough(boolean v) {
        if (selection instanceof Cell) cellFont(true).setStrikeout(v);
        for (XWPFRun r : docxRuns()) r.setStrikeThrough(v);
        for (XSLFTextRun r : pptRuns()) r.setStrikethrough(v);
        if (selection != null) edited("linethrough");
    }

    public String getSelectionFontName() {
        if (selection instanceof Cell) return cellFont(false).getFontName();
        for (XWPFRun r : docxRuns()) return r.getFontFamily();
        for (XSLFTextRun r : pptRuns()) return r.getFontFamily();
        return null;
    }

    public void setSelectionFontName(String name) {
        if (selection instanceof Cell) cellFont(true).setFontName(name);
        for (XWPFRun r : docxRuns()) r.setFontFamily(name);
        for (XSLFTextRun r : pptRuns()) r.setFontFamily(name);
        if (selection != null) edited("font " + name);
    }

    public double getSelectionFontSize() {
        if (selection instanceof Cell) return cellFont(false).getFontHeightInPoints();
        for (XWPFRun r : docxRuns()) { Double d = r.getFontSizeAsDouble(); return d == null ? 11 : d; }
        for (XSLFTextRun r : pptRuns()) { Double d = r.getFontSize(); return d == null ? 18 : d; }
        return 0;
    }

    public void setSelectionFontSize(double size) {
        if (selection instanceof Cell) cellFont(true).setFontHeight(size);
        for (XWPFRun r : docxRuns()) r.setFontSize(size);
        for (XSLFTextRun r : pptRuns()) r.setFontSize(size);
        if (selection != null) edited("size " + size);
    }

    /** Colour as "#RRGGBB". */
    public void setSelectionFontColor(String color) {
        String hex = color.startsWith("#") ? color.substring(1) : color;
        if (hex.length() == 8) hex = hex.substring(2);
        if (selection instanceof Cell) cellFont(true).setColor(new XSSFColor(java.awt.Color.decode("#" + hex), null));
        for (XWPFRun r : docxRuns()) r.setColor(hex);
        for (XSLFTextRun r : pptRuns()) r.setFontColor(java.awt.Color.decode("#" + hex));
        if (selection != null) edited("color " + color);
    }

    /** "#RRGGBB" of a cell colour, or null when it has none. */
    private static String rgbHex(XSSFColor c) {
        return c == null || c.getRGB() == null ? null : String.format("#%02X%02X%02X", c.getRGB()[0] & 255, c.getRGB()[1] & 255, c.getRGB()[2] & 255);
    }

    public String getSelectionFontColor() {
        if (selection instanceof Cell) {
            return rgbHex(cellFont(false).getXSSFColor());
        }
        for (XWPFRun r : docxRuns()) return r.getColor() == null ? null : "#" + r.getColor();
        return null;
    }

    public void setSelectionBackgroundColor(String color) {
        String hex = color.startsWith("#") ? color.substring(1) : color;
        if (hex.length() == 8) hex = hex.substring(2);
        if (selection instanceof Cell) {
            XSSFCellStyle st = cellStyleForWrite();
            st.setFillForegroundColor(new XSSFColor(java.awt.Color.decode("#" + hex), null));
            st.setFillPattern(org.apache.poi.ss.usermodel.FillPatternType.SOLID_FOREGROUND);
        }
        for (XWPFRun r : docxRuns()) {
            org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr rpr = r.getCTR().isSetRPr() ? r.getCTR().getRPr() : r.getCTR().addNewRPr();
            org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd shd = rpr.sizeOfShdArray() > 0 ? rpr.getShdArray(0) : rpr.addNewShd();
            shd.setVal(org.openxmlformats.schemas.wordprocessingml.x2006.main.STShd.CLEAR);
            shd.setFill(hex);
        }
        if (selection instanceof XSLFTextShape) ((XSLFTextShape) selection).setFillColor(java.awt.Color.decode("#" + hex));
        if (selection != null) edited("background " + color);
    }

    /** The selection's background as "#RRGGBB", or null. */
    public String getSelectionBackgroundColor() {
        if (selection instanceof Cell) {
            return rgbHex((XSSFColor) ((Cell) selection).getCellStyle().getFillForegroundColorColor());
        }
        for (XWPFRun r : docxRuns()) {
            if (r.getCTR().getRPr() != null && r.getCTR().getRPr().sizeOfShdArray() > 0)
                return "#" + r.getCTR().getRPr().getShdArray(0).xgetFill().getStringValue();
        }
        return null;
    }

    public HorizontalAlignment getSelectionHorizontalAlignment() {
        if (selection instanceof XWPFParagraph) {
            switch (((XWPFParagraph) selection).getAlignment()) {
                case CENTER: return HorizontalAlignment.HORIZONTAL_ALIGN_CENTER;
                case RIGHT: case END: return HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT;
                case BOTH: case DISTRIBUTE: return HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY;
                default: return HorizontalAlignment.HORIZONTAL_ALIGN_LEFT;
            }
        }
        if (selection instanceof Cell) {
            switch (((Cell) selection).getCellStyle().getAlignment()) {
                case CENTER: return HorizontalAlignment.HORIZONTAL_ALIGN_CENTER;
                case RIGHT: return HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT;
                case JUSTIFY: return HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY;
                default: return HorizontalAlignment.HORIZONTAL_ALIGN_LEFT;
            }
        }
        return HorizontalAlignment.HORIZONTAL_ALIGN_LEFT;
    }

    public void setSelectionHorizontalAlignment(HorizontalAlignment a) {
        if (selection instanceof XWPFParagraph) {
            ParagraphAlignment pa = a == HorizontalAlignment.HORIZONTAL_ALIGN_CENTER ? ParagraphAlignment.CENTER
                    : a == HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT ? ParagraphAlignment.RIGHT
                    : a == HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY ? ParagraphAlignment.BOTH : ParagraphAlignment.LEFT;
            ((XWPFParagraph) selection).setAlignment(pa);
        }
        if (selection instanceof Cell) {
            cellStyleForWrite().setAlignment(a == HorizontalAlignment.HORIZONTAL_ALIGN_CENTER ? org.apache.poi.ss.usermodel.HorizontalAlignment.CENTER
                    : a == HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT ? org.apache.poi.ss.usermodel.HorizontalAlignment.RIGHT
                    : a == HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY ? org.apache.poi.ss.usermodel.HorizontalAlignment.JUSTIFY
                    : org.apache.poi.ss.usermodel.HorizontalAlignment.LEFT);
        }
        if (selection instanceof XSLFTextShape) {
            for (XSLFTextParagraph p : ((XSLFTextShape) selection).getTextParagraphs())
                p.setTextAlign(a == HorizontalAlignment.HORIZONTAL_ALIGN_CENTER ? org.apache.poi.sl.usermodel.TextParagraph.TextAlign.CENTER
                        : a == HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT ? org.apache.poi.sl.usermodel.TextParagraph.TextAlign.RIGHT
                        : a == HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY ? org.apache.poi.sl.usermodel.TextParagraph.TextAlign.JUSTIFY
                        : org.apache.poi.sl.usermodel.TextParagraph.TextAlign.LEFT);
        }
        if (selection != null) edited("align " + a);
    }

    public VerticalAlignment getSelectionVerticalAlignment() {
        if (selection instanceof Cell) {
            switch (((Cell) selection).getCellStyle().getVerticalAlignment()) {
                case TOP: return VerticalAlignment.VERTICAL_ALIGN_TOP;
                case CENTER: return VerticalAlignment.VERTICAL_ALIGN_CENTER;
                default: return VerticalAlignment.VERTICAL_ALIGN_BOTTOM;
            }
        }
        return VerticalAlignment.VERTICAL_ALIGN_TOP;
    }

    public void setSelectionVerticalAlignment(VerticalAlignment a) {
        if (selection instanceof Cell) {
            cellStyleForWrite().setVerticalAlignment(a == VerticalAlignment.VERTICAL_ALIGN_TOP ? org.apache.poi.ss.usermodel.VerticalAlignment.TOP
                    : a == VerticalAlignment.VERTICAL_ALIGN_CENTER ? org.apache.poi.ss.usermodel.VerticalAlignment.CENTER
                    : org.apache.poi.ss.usermodel.VerticalAlignment.BOTTOM);
            edited("valign " + a);
        }
    }

    /** Replaces the selected text (paragraph text, cell value, shape text, text line). */
    public void setSelectionText(String text) {
        if (selection instanceof XWPFParagraph) {
            XWPFParagraph p = (XWPFParagraph) selection;
            for (int i = p.getRuns().size() - 1; i > 0; i--) p.removeRun(i);
            if (p.getRuns().isEmpty()) p.createRun();
            p.getRuns().get(0).setText(text, 0);
        } else if (selection instanceof Cell) {
            Cell c = (Cell) selection;
            if (cellRange != null && cellRange.getNumberOfCells() > 1) {
                // Text entered over several cells goes into the cell under them, where a column's total goes.
                int row = cellRange.getLastRow() + 1, col = cellRange.getFirstColumn();
                selectCell(xlsx.getSheetIndex(c.getSheet()), row, col);
                c = (Cell) selection;
            }
            if (text.startsWith("=")) {
                c.setCellFormula(text.substring(1).trim());
                try {
                    xlsx.getCreationHelper().createFormulaEvaluator().evaluateFormulaCell(c);
                } catch (RuntimeException notEvaluated) {
                    // kept as a formula without a cached result
                }
            } else {
                try { c.setCellValue(Double.parseDouble(text)); } catch (NumberFormatException e) { c.setCellValue(text); }
            }
        } else if (selection instanceof XSLFTextShape) {
            ((XSLFTextShape) selection).setText(text);
        } else if (kind == Kind.TEXT && selectionStart >= 0) {
            int line = selectionPage * TEXT_LINES_PER_PAGE;
            String page = getPageText(selectionPage);
            int s = Math.min(selectionStart, page.length()), e = Math.min(selectionEnd, page.length());
            String updated = page.substring(0, s) + text + page.substring(e);
            String[] nl = updated.split("\n", -1);
            int end = Math.min(lines.size(), line + TEXT_LINES_PER_PAGE);
            for (int i = end - 1; i >= line; i--) lines.remove(i);
            for (int i = 0; i < nl.length - 1; i++) lines.add(line + i, nl[i]);
            selectionEnd = s + text.length();
        } else {
            return;
        }
        edited("text");
    }

    /** Adds text: a paragraph at the end (docx), a text line (text), a text box on the slide (pptx). */
    public void insertText(String text) {
        if (selection != null || selectionStart >= 0) { setSelectionText(text); return; }
        switch (kind) {
            case DOCX: docx.createParagraph().createRun().setText(text); break;
            case PPTX: {
                org.apache.poi.xslf.usermodel.XSLFTextBox box = pptx.getSlides().get(selectionPage).createTextBox();
                box.setAnchor(new java.awt.geom.Rectangle2D.Double(50, 50, 300, 50));
                box.setText(text);
                break;
            }
            case TEXT: lines.add(text); break;
            default: return;
        }
        edited("insert");
    }

    public void deleteSelection() {
        if (selection instanceof XWPFParagraph) {
            docx.removeBodyElement(docx.getPosOfParagraph((XWPFParagraph) selection));
        } else if (selection instanceof Cell) {
            ((Cell) selection).setBlank();
        } else if (selection instanceof XSLFTextShape) {
            ((XSLFTextShape) selection).getSheet().removeShape((XSLFShape) selection);
        } else if (kind == Kind.TEXT && selectionStart >= 0) {
            setSelectionText("");
            return;
        } else {
            return;
        }
        selection = null;
        edited("delete");
    }

    /**
     * A Word comment by author on the selection: an empty comment in the comments part, its range (commentRangeStart /
     * commentRangeEnd) around the selected paragraph's runs and a reference run after them. Returns false without a
     * paragraph selected.
     */
    public boolean addComment(String author) {
        if (!(selection instanceof XWPFParagraph)) return false;
        org.apache.poi.xwpf.usermodel.XWPFComments comments = docx.getDocComments() != null ? docx.getDocComments() : docx.createComments();
        java.math.BigInteger id = java.math.BigInteger.ZERO;
        for (org.apache.poi.xwpf.usermodel.XWPFComment c : comments.getComments())
            id = id.max(new java.math.BigInteger(c.getId()).add(java.math.BigInteger.ONE));
        org.apache.poi.xwpf.usermodel.XWPFComment comment = comments.createComment(id);
        comment.setAuthor(author == null ? "" : author);
        comment.setDate(java.util.Calendar.getInstance());
        comment.createParagraph();

        String w = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
        org.w3c.dom.Node p = ((XWPFParagraph) selection).getCTP().getDomNode();
        List<XWPFRun> runs = docxRuns();
        org.w3c.dom.Node first = runs.isEmpty() ? null : runs.get(0).getCTR().getDomNode();
        org.w3c.dom.Node after = runs.isEmpty() ? null : runs.get(runs.size() - 1).getCTR().getDomNode().getNextSibling();
        org.w3c.dom.Element start = p.getOwnerDocument().createElementNS(w, "w:commentRangeStart");
        org.w3c.dom.Element end = p.getOwnerDocument().createElementNS(w, "w:commentRangeEnd");
        org.w3c.dom.Element ref = p.getOwnerDocument().createElementNS(w, "w:commentReference");
        org.w3c.dom.Element refRun = p.getOwnerDocument().createElementNS(w, "w:r");
        for (org.w3c.dom.Element e : new org.w3c.dom.Element[]{start, end, ref}) e.setAttributeNS(w, "w:id", id.toString());
        refRun.appendChild(ref);
        p.insertBefore(start, first);
        p.insertBefore(end, after);
        p.insertBefore(refRun, end.getNextSibling());
        edited("comment");
        return true;
    }

    /** Ink drawn on a page; only PDF documents keep annotations (MuPDFDoc). */
    public void createInkAnnotation(int page, SOPoint[] points, float thickness, int color, int opacity) {
    }

    // ---- undo states ----

    /** The document's content as bytes (what a save would write). */
    public byte[] snapshot() {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            switch (kind) {
                case PDF: pdf.save(out); break;
                case DOCX: docx.write(out); break;
                case XLSX: xlsx.write(out); break;
                case PPTX: pptx.write(out); break;
                default: out.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** Puts the document back to a snapshot; the selection is dropped. */
    public void restore(byte[] state) {
        if (state == null) return;
        try {
            switch (kind) {
                case PDF: { PDDocument old = pdf; pdf = Loader.loadPDF(state); old.close(); break; }
                case DOCX: docx = new XWPFDocument(new java.io.ByteArrayInputStream(state)); break;
                case XLSX: xlsx = new XSSFWorkbook(new java.io.ByteArrayInputStream(state)); break;
                case PPTX: pptx = new XMLSlideShow(new java.io.ByteArrayInputStream(state)); break;
                default: lines = new ArrayList<>(java.util.Arrays.asList(new String(state, StandardCharsets.UTF_8).split("\n", -1)));
            }
            clearSelection();
            modified = true;
        } catch (IOException ignored) {
        }
    }

    // ---- saving ----

    /** Writes the document (with its edits) to path; the listener hears 0 on success, 1 and an error code otherwise. */
    public void saveTo(String path, SODocSaveListener listener) {
        int result = 0, err = 0;
        try {
            File out = new File(path);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            writeTo(out);
            if (out.getCanonicalPath().equals(file.getCanonicalPath())) modified = false;
        } catch (Throwable e) {
            result = 1;
            err = 1;
        }
        if (listener != null) listener.onComplete(result, err);
    }

    protected void writeTo(File out) throws IOException {
        if (kind == Kind.PDF) { pdf.save(out); return; }
        File tmp = new File(out.getPath() + ".tmp");
        try (OutputStream os = new FileOutputStream(tmp)) {
            switch (kind) {
                case DOCX: docx.write(os); break;
                case XLSX: xlsx.write(os); break;
                case PPTX: pptx.write(os); break;
                default: os.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
            }
        }
        if (!tmp.renameTo(out)) {
            Files.copy(tmp.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            tmp.delete();
        }
    }

    /** Writes the document's pages as a PDF, one PDF page per page, with its text. */
    public void exportToPdf(String path, SODocSaveListener listener) {
        int result = 0;
        try {
            if (kind == Kind.PDF) {
                pdf.save(new File(path));
            } else {
                // Non-PDF documents are exported here as plain Helvetica text, at most 51 lines a
                // page because the check runs before n is counted, with characters outside
                // printable ASCII turned to spaces, unlike the SDK, which renders each laid-out
                // page.
                try (PDDocument out = new PDDocument()) {
                    org.apache.pdfbox.pdmodel.font.PDFont font =
                            new org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA);
                    for (int p = 0; p < getNumPages(); p++) {
                        org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage();
                        out.addPage(page);
                        try (org.apache.pdfbox.pdmodel.PDPageContentStream cs = new org.apache.pdfbox.pdmodel.PDPageContentStream(out, page)) {
                            cs.beginText();
                            cs.setFont(font, 11);
                            cs.setLeading(14);
                            cs.newLineAtOffset(50, 740);
                            int n = 0;
                            for (String line : getPageText(p).split("\n")) {
                                if (n++ > 50) break;
                                StringBuilder clean = new StringBuilder();
                                for (char ch : line.toCharArray()) clean.append(ch >= 32 && ch < 127 ? ch : ' ');
                                cs.showText(clean.toString());
                                cs.newLine();
                            }
                            cs.endText();
                        }
                    }
                    out.save(new File(path));
                }
            }
        } catch (Throwable e) {
            result = 1;
        }
        if (listener != null) listener.onComplete(result, result);
    }

    public void close() {
        try {
            if (pdf != null) pdf.close();
            if (docx != null) docx.close();
            if (xlsx != null) xlsx.close();
            if (pptx != null) pptx.close();
        } catch (IOException ignored) {
        }
    }

    public static boolean isPasswordError(Throwable e) {
        return e instanceof InvalidPasswordException;
    }
}
