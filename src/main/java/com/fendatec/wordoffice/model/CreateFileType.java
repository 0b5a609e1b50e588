/*
 * Kinds of file creation, each carrying a string key returned by getType, such as "ocr" for
 * TYPE_OCR.
 */
package com.fendatec.wordoffice.model;

public enum CreateFileType {
    TYPE_PDF_PASSWORD("pdf_password"),
    TYPE_OCR("ocr"),
    TYPE_SCANNER("scanner"),
    TYPE_SAVE_AS("save_as");
    private final String type;

    CreateFileType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
