// Stand-in for the Artifex document SDK (com.artifex.solib.SOClipboardHandler): the app's clipboard for document text.
package com.artifex.solib;

public interface SOClipboardHandler {
    void putPlainTextToClipboard(String text);

    String getPlainTextFromClipoard();

    boolean clipboardHasPlaintext();
}
