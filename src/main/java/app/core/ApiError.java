/*
 * Holds an error code, message and millisecond timestamp, and passes the reference value and call
 * name up to the RefCountedRunner constructor.
 */
package app.core;

public final class ApiError extends RefCountedRunner
{
    public final int errorCode;
    public final long timestampMillis;
    public final String errorMessage;
    
    public ApiError(final int refVal, final String callName, final int errorCode, final String errorMessage, final long timestampMillis) {
        super(refVal, callName);
        this.errorCode = errorCode;
        this.timestampMillis = timestampMillis;
        this.errorMessage = errorMessage;
    }
}
