/*
 * Declares a generic factory whose construct method returns a T.
 */
package app.core;

public interface Factory<T> {

    public T construct();
}
