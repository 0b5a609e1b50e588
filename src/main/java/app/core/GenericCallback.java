/*
 * An empty generic interface with type parameter R that declares no methods.
 */
package app.core;

public interface GenericCallback<R> {
}
