package app.core;

public final class JsonKeys {
    /**
     * Short field names looked up while reading; keep their order stable.
     */
    public static final JsonTokenReader.Options keys = JsonTokenReader.Options.of("nm", "p", "s", "r", "hd");
}
