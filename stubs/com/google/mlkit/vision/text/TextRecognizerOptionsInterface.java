// Stand-in for ML Kit (com.google.mlkit), which no registry serves.
package com.google.mlkit.vision.text;

/** Which script a text recognizer reads. */
public interface TextRecognizerOptionsInterface {
    String getLanguageTag();
}
