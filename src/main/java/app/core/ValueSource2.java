/*
 * Declares getting a Token for a model, reading a value, and accepting an E.
 */
package app.core;

public interface ValueSource2<E> {

    Token obtain(Object model);

    Object getValue();

    void accept(E value);
}
