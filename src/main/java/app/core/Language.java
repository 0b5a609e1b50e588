package app.core;

/**
 * The languages text recognition offers. The ordinal is the code handed to recognition: the first
 * five follow OCRLanguageType (Latin script, Chinese, Devanagari, Japanese, Korean); the rest are
 * Latin-script languages, which recognition reads with the Latin model.
 */
public enum Language {
    ENGLISH("English"),
    CHINESE("Chinese"),
    HINDI("Hindi"),
    JAPANESE("Japanese"),
    KOREAN("Korean"),
    FRENCH("French"),
    GERMAN("German"),
    SPANISH("Spanish"),
    PORTUGUESE("Portuguese"),
    ITALIAN("Italian");

    public final String displayName;

    Language(String displayName) {
        this.displayName = displayName;
    }
}
