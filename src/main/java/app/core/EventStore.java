/*
 * Storage contract for transport events, grouped by TransportContext. Events are persisted, loaded
 * per context, and then marked sent or deleted. Each context also keeps a stored next call time.
 * Extending Closeable lets callers release the store through close.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.io.Closeable;

/**
 * Interface for accessing stored events.
 */
public interface EventStore extends Closeable {

    /**
     * May return null instead of a persisted event.
     */
    @Nullable
    PersistedEvent persist(TransportContext context, EventInternal event);

    Iterable<PersistedEvent> loadEvents(TransportContext context);

    long getNextCallTime(TransportContext transportContext);

    void recordNextCallTime(long nextCallTime, TransportContext transportContext);

    Iterable<TransportContext> loadActiveContexts();

    void markEventsSent(Iterable<PersistedEvent> persistedEvents);

    void deleteEvents(Iterable<PersistedEvent> persistedEvents);

    boolean hasEvents(TransportContext transportContext);

    int cleanUp();
}
