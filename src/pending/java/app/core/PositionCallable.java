package app.core;

import java.util.concurrent.Callable;

// Reads a time value from the player; -1 when it is unset.
public final class PositionCallable implements Callable {
  // The player wrapper that is queried.
  public final androidx.media2.player.g owner;

  public PositionCallable(androidx.media2.player.g owner) {
    this.owner = owner;
  }

  @Override public Object call() throws Exception {
    androidx.media2.player.t exoPlayer = owner.a_7;

    AdsHelper2.checkState(exoPlayer.b() != 1001, null);

    PlayerEngine timeline = exoPlayer.a_9;

    timeline.checkThread();

    long offset = timeline.inner.getTimeMs();

    // -9223372036854775807 is Long.MIN_VALUE + 1; that value is reported as -1.
    if (offset != -9223372036854775807L) {
      return offset;
    }

    return -1L;
  }
}
