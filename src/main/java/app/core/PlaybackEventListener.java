package app.core;

/** Told of a playback's events; each is ignored unless overridden. */
public interface PlaybackEventListener {
    /** When and where an event happened. */
    final class EventInfo {
    }

    default void onSeekProcessed() {
    }

    default void onRenderedFirstFrame() {
    }
}
