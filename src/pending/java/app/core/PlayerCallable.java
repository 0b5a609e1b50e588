/*
 * Returns, on each call, the value reached from owner through a_7, a_9 and a_14; a null link
 * throws.
 */
package app.core;

import java.util.concurrent.Callable;

public final class PlayerCallable implements Callable {
  public final androidx.media2.player.g owner;

  public PlayerCallable(androidx.media2.player.g owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() throws Exception {
    return this.owner.a_7.a_9.a_14;
  }
}
