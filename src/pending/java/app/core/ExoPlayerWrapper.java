package app.core;

public final class ExoPlayerWrapper implements Typed {
    public final com.google.android.exoplayer2.n player;

    public ExoPlayerWrapper(com.google.android.exoplayer2.n simpleExoPlayer) {
        this.player = simpleExoPlayer;
    }

    /**
     * A fixed constant, so every instance reports the same type code.
     */
    @Override
    public final int getType() {
        return 1718776947;
    }
}
