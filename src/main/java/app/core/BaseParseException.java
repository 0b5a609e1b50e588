package app.core;

/**
 * Base of ParseException: it keeps the structure element the failure is about.
 */
public abstract class BaseParseException extends Exception {
    public final TransformParams transformParams;

    public BaseParseException(TransformParams transformParams) {
        this.transformParams = transformParams;
    }
}
