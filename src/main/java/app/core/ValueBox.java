/*
 * Mutable holder for two values of the same type, first and second.
 */
package app.core;

public final class ValueBox<T> {
    public T first;
    public T second;
}
