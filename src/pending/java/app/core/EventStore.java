package app.core;

import androidx.annotation.Nullable;

import java.io.Closeable;

/**
 * Interface for accessing stored events.
 */
public interface EventStore extends Closeable {

    /**
     * persist may return null. The interface extends Closeable, so a store can be used in
     * try-with-resources.
     */
    @Nullable
    StoredEvent persist(EventContext context, FileMetadata event);

    Iterable<AnimationKeyframeValue> loadEvents(EventContext context);

    /**
     * Read and written per transport context, together with recordNextCallTime.
     */
    long getNextCallTime(EventContext transportContext);

    void recordNextCallTime(long nextCallTime, EventContext transportContext);

    Iterable<EventContext> loadActiveContexts();

    void markEventsSent(Iterable<AnimationKeyframeValue> persistedEvents);

    void deleteEvents(Iterable<AnimationKeyframeValue> persistedEvents);

    boolean hasEvents(EventContext transportContext);

    int cleanUp();
}
