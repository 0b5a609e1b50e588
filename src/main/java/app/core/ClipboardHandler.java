package app.core;

import com.artifex.solib.SOClipboardHandler;

/**
 * The editor's clipboard: text copied in a document stays inside the app.
 */
public final class ClipboardHandler implements SOClipboardHandler {
    private String text;

    @Override
    public void putPlainTextToClipboard(String text) {
        this.text = text;
    }

    @Override
    public String getPlainTextFromClipoard() {
        return text;
    }

    @Override
    public boolean clipboardHasPlaintext() {
        return text != null && !text.isEmpty();
    }
}
