package app.core;

import com.artifex.solib.SODoc;

public interface TextEditorActions {

    /**
     * Bật hoặc tắt kiểu chữ đã cho.
     */
    void toggleStyle(FontStyle style);

    void undo();

    void redo();

    /**
     * @param alignment LEFT or RIGHT
     */
    void setAlignment(Alignment alignment);

    /**
     * Takes the SODoc alignment type directly, unlike the two-value setAlignment.
     */
    void setHorizontalAlignment(SODoc.HorizontalAlignment alignment);

    void clearFormatting();

    void selectAll();

    /**
     * Thực hiện thao tác chỉnh sửa trên văn bản (cut, copy, paste, delete).
     */
    void performEdit(EditAction action);

    void showKeyboard();

    void hideKeyboard();

    /**
     * Each style is toggled on its own through toggleStyle.
     */
    enum FontStyle {
        BOLD,
        ITALIC,
        UNDERLINE,
        STRIKE
    }

    /**
     * Only two values. Other horizontal alignments go through setHorizontalAlignment.
     */
    enum Alignment {
        LEFT, RIGHT
    }

    /**
     * Các thao tác chỉnh sửa văn bản: cắt, sao chép, dán và xóa.
     */
    enum EditAction {
        CUT, COPY, PASTE, DELETE
    }
}
