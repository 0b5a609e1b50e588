package app.core;

/** What the editor's file tab asks of the editor: saving, exporting, printing, sharing and opening the document elsewhere. */
public interface SaveActionListener {
    /** How the document is saved: in place, under a new name, or as a PDF copy. */
    enum SaveAction {
        SAVE,
        SAVE_AS,
        SAVE_TO_PDF
    }

    /** Where the document is opened: in another app as it is, or as a PDF copy. */
    enum OpenAction {
        OPEN_IN,
        OPEN_IN_PDF
    }

    void onSaveAction(SaveAction action);

    void onExtractText();

    void onPrintFile();

    void onShareFile();

    void onOpenIn(OpenAction action);
}
