// Stand-in for MuPDF's fitz layer (com.artifex.mupdf.fitz.PDFDocument): the PDF under a MuPDFDoc, with undoable operations.
package com.artifex.mupdf.fitz;

import com.artifex.solib.MuPDFDoc;

import java.util.ArrayList;
import java.util.List;

public class PDFDocument {
    private final MuPDFDoc owner;
    private final List<String> operations = new ArrayList<>();
    private String current;

    public PDFDocument(MuPDFDoc owner) {
        this.owner = owner;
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
            owner.markEdited(current);
        }
        current = null;
    }

    public List<String> getOperations() {
        return operations;
    }
}
