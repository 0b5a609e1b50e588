/*
 * Template filters whose getType returns a file extension such as docx; for TYPE_ALL it returns
 * null.
 */
package com.fendatec.wordoffice.model;

public enum TemplateDocumentType {
    TYPE_ALL(null),
    TYPE_WORD("docx"),
    TYPE_EXCEL("xlsx"),
    TYPE_SLIDE("pptx");


    private final String type;

    TemplateDocumentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
