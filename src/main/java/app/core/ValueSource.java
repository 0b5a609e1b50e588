/*
 * Supplies a value on demand. get returns Object, so callers must cast whatever T is.
 */
package app.core;

public interface ValueSource<T> {
    Object get();
}
