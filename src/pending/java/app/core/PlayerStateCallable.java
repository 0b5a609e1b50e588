/*
 * Reads one nested field of the given media2 player when called, so the read runs on whichever
 * executor invokes call().
 */
package app.core;

import java.util.concurrent.Callable;

public final class PlayerStateCallable implements Callable<Object> {
    public final androidx.media2.player.g player;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.player.a_7.a_6;
    }

    public PlayerStateCallable(androidx.media2.player.g player) {
        this.player = player;
    }
}
