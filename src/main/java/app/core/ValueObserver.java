package app.core;

import androidx.lifecycle.Observer;

/**
 * A live-data observer that receives each value through accept.
 */
public interface ValueObserver<T> extends Observer<T> {

    /**
     * Receives one value and returns nothing.
     */
    void accept(T t);

    @Override
    default void onChanged(T t) {
        accept(t);
    }
}
