/*
 * Extends RefCountedRunner's code and message with retry settings: a maximum retry count, a retry
 * delay and a timeout in milliseconds, all immutable.
 */
package app.core;

public final class RetryableAdsError extends RefCountedRunner {
    public final int maxRetries;
    public final int retryDelay;
    public final long timeoutMillis;

    public RetryableAdsError(int code, String message, int maxRetries, int retryDelay, long timeoutMillis) {
        super(code, message);
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
        this.timeoutMillis = timeoutMillis;
    }
}
