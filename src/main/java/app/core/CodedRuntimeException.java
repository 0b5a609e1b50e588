package app.core;

/**
 * A runtime exception carrying an integer error code, which is -1 when none is given.
 */
public final class CodedRuntimeException extends RuntimeException {
    /**
     * -1 means no code was given, and it cannot be told apart from an explicit -1.
     */
    public final int errorCode;

    public CodedRuntimeException(String message) {
        super(message);
        errorCode = -1;
    }

    public CodedRuntimeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodedRuntimeException(String message, Exception t) {
        super(message, t);
        errorCode = -1;
    }

    public CodedRuntimeException(String message, Exception t, int errorCode) {
        super(message, t);
        this.errorCode = errorCode;
    }
}
