// Stand-in for ML Kit (com.google.mlkit), which no registry serves.
package com.google.mlkit.vision.text;

import java.util.Collections;
import java.util.List;

/** The text found in an image. */
public final class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** The blocks of text; this stand-in finds none. */
    public List<Object> getTextBlocks() {
        return Collections.emptyList();
    }
}
