package app.core;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Tracks the playback position so that it can be {@link #getPositionUs() retrieved} as a function of
 * the current real time and the playback parameters set via {@link #setPlayer}.
 */
public final class PlaybackPositionTracker implements PlaybackControl {
    public final ElapsedClock clock;
    /**
     * While false, getPositionUs returns basePositionUs and the clock is not read.
     */
    public boolean started;
    public long startTimeMs;
    public long basePositionUs;
    public PlaybackParameters playbackParameters;

    /**
     * Creates an instance that uses {@code clock} as its source of real time.
     */
    public PlaybackPositionTracker(ElapsedClock clock) {
        this.clock = clock;
        this.playbackParameters = PlaybackParameters.DEFAULT;
    }

    /**
     * Sets the current playback parameters.
     *
     * @param playbackParameters The current playback parameters.
     */
    @Override
    public final void setPlayer(PlaybackParameters playbackParameters) {
        if (started) {
            // Update basePositionUs and startTimeMs before changing playbackParameters.
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public final void resetPosition(long positionUs) {
        basePositionUs = positionUs;
        if (started) {
            // startTimeMs is only refreshed while started.
            startTimeMs = clock.elapsedRealtime();
        }
    }

    /**
     * Returns the position in microseconds projected from the base position using the
     * playback parameters and the elapsed real time.
     *
     * @return The position in microseconds.
     */
    @Override
    public final long getPositionUs() {
        long positionUs = basePositionUs;
        if (started) {
            long elapsedSinceBaseTimeMs = clock.elapsedRealtime() - startTimeMs;
            // At speed 1 the elapsed time is converted directly. Otherwise, for example, 50 ms at
            // speed 1.5 adds 1500 * 50 = 75000 us.
            if (playbackParameters.speed == 1) {
                positionUs += com.google.android.exoplayer2.util.Util.msToUs(elapsedSinceBaseTimeMs);
            } else {
                positionUs += playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceBaseTimeMs);
            }
        }
        return positionUs;
    }

    @Override
    public final PlaybackParameters getPlayer() {
        return playbackParameters;
    }
}
