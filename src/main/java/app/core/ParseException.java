/*
 * Abstract base for parse failures, passing its TransformParams on to BaseParseException.
 */
package app.core;

public abstract class ParseException extends BaseParseException {
    private static final long serialVersionUID = 239280278775576458L;

    public ParseException(TransformParams transformParams) {
        super(transformParams);
    }
}
