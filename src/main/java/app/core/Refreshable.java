package app.core;

/**
 * A playback listener handed to the merged dispatcher classes: start, update, stop and reset of a
 * playback and the batched events of one change. Each event is ignored unless overridden.
 */
public interface Refreshable {
    /** When and where an event happened. */
    final class EventInfo {
    }

    /** The settings a playback was started with. */
    final class Options {
    }

    /** One kind of event. */
    final class Event {
    }

    /** The events of one change, with the listener set that saw them. */
    final class EventBatch {
        public final EventFlags flags;
        public final Object listeners;

        public EventBatch(EventFlags flags, Object listeners) {
            this.flags = flags;
            this.listeners = listeners;
        }
    }

    default void refresh() {
    }

    default void onEvent() {
    }

    default void onEvents(Object source, EventBatch events) {
    }

    default void onStarted() {
    }

    default void onUpdate(Options options, UpdateInfo info) {
    }

    default void onStopped() {
    }

    default void onUpdated() {
    }

    default void onDiscontinuity() {
    }

    default void onPositionReset() {
    }

    default void onReset() {
    }

    default void beginRefresh() {
    }

    default void endRefresh() {
    }

    default void setPayload(Object payload) {
    }

    default void finishRefresh() {
    }
}
