package app.core;

import java.util.concurrent.CompletableFuture;

/**
 * Holds the future that a finished job completes.
 */
public final class Waiter<T> {
    public final CompletableFuture<T> deferred;

    public Waiter(CompletableFuture<T> deferred) {
        this.deferred = deferred;
    }
}
