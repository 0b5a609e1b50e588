/*
 * Callback contract that receives one error of a BaseError subtype.
 */
package app.core;

public interface ErrorHandler<T extends BaseError> {
    void handleError(T error);
}
