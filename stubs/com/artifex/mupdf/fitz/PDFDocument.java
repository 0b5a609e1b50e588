// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.PDFDocument): the PDF under a MuPDFDoc, with undoable operations.
package com.artifex.mupdf.fitz;

import com.artifex.solib.MuPDFDoc;

import java.util.ArrayList;
import java.util.List;

public class PDFDocument {
    private final MuPDFDoc owner;
    private final List<String> operations = new ArrayList<>();
    private String current;

    private final List<PDFObject> pageObjects = new ArrayList<>();
    private final List<PDFPage> pages = new ArrayList<>();

    public PDFDocument(MuPDFDoc owner) {
        this.owner = owner;
    }

    /** A new, empty document of its own. */
    public PDFDocument() {
        this(null);
    }

    public PDFObject newDictionary() {
        return new PDFObject();
    }

    /** Makes a page object (not yet in the page tree); insertPage places it. */
    public PDFObject addPage(Rect mediabox, int rotate, PDFObject resources, Buffer contents) {
        PDFObject page = new PDFObject();
        page.put("MediaBox", mediabox);
        page.put("Rotate", rotate);
        page.put("Resources", resources);
        page.put("Contents", contents);
        return page;
    }

    /** at -1 appends. */
    public void insertPage(int at, PDFObject page) {
        PDFPage p = new PDFPage((Rect) page.get("MediaBox"));
        if (at < 0 || at >= pages.size()) { pageObjects.add(page); pages.add(p); }
        else { pageObjects.add(at, page); pages.add(at, p); }
    }

    public int countPages() {
        return pages.size();
    }

    public PDFPage loadPage(int number) {
        return pages.get(number);
    }

    public MuPDFDoc getOwner() {
        return owner;
    }

    /** Starts a named operation; what follows until endOperation counts as one edit. */
    public void beginOperation(String name) {
        current = name;
    }

    public void endOperation() {
        if (current != null) {
            operations.add(current);
            if (owner != null) owner.markEdited(current);
        }
        current = null;
    }

    public List<String> getOperations() {
        return operations;
    }
}
