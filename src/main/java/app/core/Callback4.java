package app.core;

public interface Callback4<T> {

    /**
     * Receives one value and returns nothing.
     */
    void accept(T t);
}
