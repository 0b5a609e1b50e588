/*
 * Static player callback methods, each with an empty body, so calling any of them has no effect
 * and returns nothing. Every method takes a com.applovin.exoplayer2.an.d as its first parameter,
 * followed by event-specific values such as volume, sizes, playback state, modes, reason codes and
 * flags. None of the arguments is read, validated or stored, so callers can invoke these in any
 * order and any number of times.
 */
package app.core;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.g.a_2;

import java.util.List;

public final class PlayerEvents {
    public static void onPlayerStarted(com.applovin.exoplayer2.an.d playerStartedEvent) {
    }

    /**
     * The float is never checked or kept; negative, NaN or out-of-range volumes are accepted and
     * dropped like any other value.
     */
    public static void onVolumeChanged(com.applovin.exoplayer2.an.d volumeChangedEvent, float volume) {
    }

    /**
     * Width and height are not validated, so zero or negative sizes pass without error.
     */
    public static void onVideoSizeChanged(com.applovin.exoplayer2.an.d videoSizeChangedEvent, int width, int height) {
    }

    public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.an.d playWhenReadyChangedEvent, int playbackState, boolean playWhenReady) {
    }

    /**
     * The item is marked nullable; since nothing dereferences it, a null causes no failure.
     */
    public static void onMediaItemTransition(com.applovin.exoplayer2.an.d mediaItemTransitionEvent, @Nullable com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(com.applovin.exoplayer2.an.d mediaMetadataChangedEvent, com.applovin.exoplayer2.ac metadata) {
    }

    public static void onPlaylistMetadataChanged(com.applovin.exoplayer2.an.d playlistMetadataChangedEvent, com.applovin.exoplayer2.ak metadata) {
    }

    public static void onTracksChanged(com.applovin.exoplayer2.an.d tracksChangedEvent, com.applovin.exoplayer2.am tracks) {
    }

    public static void onAudioAttributesChanged(com.applovin.exoplayer2.an.d audioAttributesChangedEvent, com.applovin.exoplayer2.an.a audioAttributes) {
    }

    /**
     * Neither position object is read, so null positions and any reason code pass through
     * silently.
     */
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.an.d positionDiscontinuityEvent, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
    }

    public static void onEvents(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.an events, com.applovin.exoplayer2.an.c eventTime) {
    }

    public static void onTimelineChanged(com.applovin.exoplayer2.an.d timelineChangedEvent, com.applovin.exoplayer2.ba timeline, int reason) {
    }

    public static void onCuesChanged(com.applovin.exoplayer2.an.d event, a_2 cuesProvider) {
    }

    public static void onLoadingChanged(com.applovin.exoplayer2.an.d renderers, com.applovin.exoplayer2.h.ad rendererEvent, com.applovin.exoplayer2.j.h videoDecoderCounters) {
    }

    public static void onDeviceInfoChanged(com.applovin.exoplayer2.an.d videoFrameMetadataListener, com.applovin.exoplayer2.m.o deviceInfo) {
    }

    public static void onPlayerError(com.applovin.exoplayer2.an.d videoSize, com.applovin.exoplayer2.o error) {
    }

    /**
     * The raw-typed list is never iterated, so an empty list, a null or elements of any type are
     * all tolerated.
     */
    public static void onCues(com.applovin.exoplayer2.an.d listener, List list) {
    }

    public static void onIsLoadingChanged(com.applovin.exoplayer2.an.d drawnRendererEvent, boolean isLoading) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.an.d extraRendererEvent, int repeatMode) {
    }

    /**
     * A null argument is allowed here and, as with the other callbacks, nothing is done with it.
     */
    public static void onPlaylistMetadataUpdated(com.applovin.exoplayer2.an.d playerEvent, @Nullable com.applovin.exoplayer2.ak playlistMetadata) {
    }

    public static void onPlayWhenReadyReasonChanged(com.applovin.exoplayer2.an.d parameters, boolean playWhenReady, int reason) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.an.d ignore, boolean isShuffleEnabled) {
    }

    public static void onPlaybackSuppressionChanged(com.applovin.exoplayer2.an.d data, int reason) {
    }

    /**
     * The state int is passed as-is with no range check, since the body ignores it.
     */
    public static void onPlaybackStateChanged(com.applovin.exoplayer2.an.d stringBuilder, int playbackState) {
    }

    public static void onSkipSilenceChanged(com.applovin.exoplayer2.an.d videoSink, boolean skipSilenceEnabled) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.an.d listener, boolean enabled) {
    }
}
