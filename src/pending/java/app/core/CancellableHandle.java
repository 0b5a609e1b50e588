package app.core;

/**
 * Subtype of Cancellable that adds no methods of its own.
 */
public interface CancellableHandle extends Cancellable {
}
