/*
 * Wraps a ConcurrentLinkedQueue: elements go in at the tail and come out at the head, and null is
 * returned once the queue is empty.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe first-in first-out queue of tasks.
 */
public final class TaskQueue<E> {
    private final ConcurrentLinkedQueue<E> queue = new ConcurrentLinkedQueue<>();

    public void addLast(E element) {
        queue.add(element);
    }

    public E removeFirstOrNull() {
        return queue.poll();
    }

    public int size() {
        return queue.size();
    }
}
