/*
 * Every method locks on the queue instance, so threads can add and poll at once; an isEmpty check
 * followed by poll is not atomic, though.
 */
package app.core;

import java.util.ArrayDeque;

/** A first-in first-out queue of values. */
public final class ValueQueue<T> {
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public synchronized void add(T value) {
        items.addLast(value);
    }

    public synchronized T poll() {
        // Returns null when the queue is empty, instead of throwing.
        return items.pollFirst();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized void clear() {
        items.clear();
    }
}
