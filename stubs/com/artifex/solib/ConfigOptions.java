// Stand-in for the Artifex document SDK (com.artifex.solib.ConfigOptions): which features the document UI offers.
package com.artifex.solib;

public class ConfigOptions {
    private boolean mDigitalSignaturesEnabled = true;
    private boolean mDocAuthEntryEnabled = false;
    private boolean mESignaturesEnabled = true;
    private boolean mEditingEnabled = true;
    private boolean mFormSigningFeatureEnabled = false;
    private boolean mFullscreenEnabled = true;
    private boolean mImageInsertEnabled = true;
    private boolean mOpenInEnabled = true;
    private boolean mPDFAnnotationEnabled = true;
    private boolean mPhotoInsertEnabled = true;
    private boolean mPrintingEnabled = true;
    private boolean mRedactionsEnabled = true;
    private boolean mSaveAsEnabled = true;
    private boolean mSaveAsPdfEnabled = true;
    private boolean mSaveEnabled = true;
    private boolean mSecurePrintingEnabled = false;
    private boolean mSecureRedactionsEnabled = false;
    private boolean mShareAsPDFEnabled = true;
    private boolean mShareEnabled = true;
    private boolean mPdfExportAsEnabled = true;

    public boolean isDigitalSignaturesEnabled() { return mDigitalSignaturesEnabled; }

    public void setDigitalSignaturesEnabled(boolean v) { mDigitalSignaturesEnabled = v; }

    public boolean isDocAuthEntryEnabled() { return mDocAuthEntryEnabled; }

    public void setDocAuthEntryEnabled(boolean v) { mDocAuthEntryEnabled = v; }

    public boolean isESignaturesEnabled() { return mESignaturesEnabled; }

    public void setESignaturesEnabled(boolean v) { mESignaturesEnabled = v; }

    public boolean isEditingEnabled() { return mEditingEnabled; }

    public void setEditingEnabled(boolean v) { mEditingEnabled = v; }

    public boolean isFormSigningFeatureEnabled() { return mFormSigningFeatureEnabled; }

    public void setFormSigningFeatureEnabled(boolean v) { mFormSigningFeatureEnabled = v; }

    public boolean isFullscreenEnabled() { return mFullscreenEnabled; }

    public void setFullscreenEnabled(boolean v) { mFullscreenEnabled = v; }

    public boolean isImageInsertEnabled() { return mImageInsertEnabled; }

    public void setImageInsertEnabled(boolean v) { mImageInsertEnabled = v; }

    public boolean isOpenInEnabled() { return mOpenInEnabled; }

    public void setOpenInEnabled(boolean v) { mOpenInEnabled = v; }

    public boolean isPDFAnnotationEnabled() { return mPDFAnnotationEnabled; }

    public void setPDFAnnotationEnabled(boolean v) { mPDFAnnotationEnabled = v; }

    public boolean isPhotoInsertEnabled() { return mPhotoInsertEnabled; }

    public void setPhotoInsertEnabled(boolean v) { mPhotoInsertEnabled = v; }

    public boolean isPrintingEnabled() { return mPrintingEnabled; }

    public void setPrintingEnabled(boolean v) { mPrintingEnabled = v; }

    public boolean isRedactionsEnabled() { return mRedactionsEnabled; }

    public void setRedactionsEnabled(boolean v) { mRedactionsEnabled = v; }

    public boolean isSaveAsEnabled() { return mSaveAsEnabled; }

    public void setSaveAsEnabled(boolean v) { mSaveAsEnabled = v; }

    public boolean isSaveAsPdfEnabled() { return mSaveAsPdfEnabled; }

    public void setSaveAsPdfEnabled(boolean v) { mSaveAsPdfEnabled = v; }

    public boolean isSaveEnabled() { return mSaveEnabled; }

    public void setSaveEnabled(boolean v) { mSaveEnabled = v; }

    public boolean isSecurePrintingEnabled() { return mSecurePrintingEnabled; }

    public void setSecurePrintingEnabled(boolean v) { mSecurePrintingEnabled = v; }

    public boolean isSecureRedactionsEnabled() { return mSecureRedactionsEnabled; }

    public void setSecureRedactionsEnabled(boolean v) { mSecureRedactionsEnabled = v; }

    public boolean isShareAsPDFEnabled() { return mShareAsPDFEnabled; }

    public void setShareAsPDFEnabled(boolean v) { mShareAsPDFEnabled = v; }

    public boolean isShareEnabled() { return mShareEnabled; }

    public void setShareEnabled(boolean v) { mShareEnabled = v; }

    public boolean isPdfExportAsEnabled() { return mPdfExportAsEnabled; }

    public void setPdfExportAsEnabled(boolean v) { mPdfExportAsEnabled = v; }
}
