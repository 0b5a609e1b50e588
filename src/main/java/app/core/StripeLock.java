package app.core;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One stripe's lock (Guava keeps its padded lock package-private): a non-fair ReentrantLock.
 */
final class StripeLock extends ReentrantLock {
    StripeLock() {
        super(false);
    }
}
