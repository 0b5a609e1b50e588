/*
 * Pairs an ExoPlayer with a fixed type code so it can be handled through the Typed interface.
 */
package app.core;

public final class ExoPlayerWrapper implements Typed {
    public final com.google.android.exoplayer2.ExoPlayer player;

    public ExoPlayerWrapper(com.google.android.exoplayer2.ExoPlayer simpleExoPlayer) {
        this.player = simpleExoPlayer;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
