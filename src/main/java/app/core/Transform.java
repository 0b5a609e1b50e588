/*
 * Declares a function that maps a value of type E to an Object.
 */
package app.core;

public interface Transform<E> {

    public Object apply(E index);
}
