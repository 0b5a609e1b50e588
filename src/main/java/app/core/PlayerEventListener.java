package app.core;

/**
 * A player-side listener handed to the merged dispatcher classes: decoder, DRM-key and session
 * events. Each event is ignored unless the listener overrides it.
 */
public interface PlayerEventListener {
    /** When and where an event happened. */
    final class EventInfo {
    }

    /** The settings an event was raised with. */
    final class Options {
    }

    default void onEvent() {
    }

    default void refresh() {
    }

    default void handleEvent() {
    }

    default void dispatch(Options options, int id, long timeUs) {
    }

    default void onDecoderInitialized() {
    }

    default void onDecoderInitializedAt() {
    }

    default void onDecoderReady() {
    }

    default void notifyStarted() {
    }

    default void notifyInitialized() {
    }

    default void notifyUpdated() {
    }

    default void onKeysLoaded() {
    }

    default void onKeysRestored() {
    }

    default void onKeysRemoved() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onSessionAcquired() {
    }

    default void onSessionReleased() {
    }
}
