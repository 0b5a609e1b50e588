// Stand-in for ML Kit (com.google.mlkit), which no registry serves.
package com.google.mlkit.common;

/** An ML Kit failure with its error code. */
public class MlKitException extends Exception {
    public static final int INVALID_ARGUMENT = 3;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
