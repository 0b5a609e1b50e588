package app.core;

public final class JsonKeys2 {
    /**
     * A single shared instance, built once when the class loads.
     */
    public static final JsonTokenReader.KeyOptions JSON_NAMES = JsonTokenReader.KeyOptions.of("nm", "p", "s", "hd", "d");
}
