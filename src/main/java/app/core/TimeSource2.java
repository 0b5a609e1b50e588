package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * The event uploader's state the merged dispatcher classes work on: the event store, the clock,
 * the upload scheduler and the stores for dropped-event counts and new events.
 */
public final class TimeSource2 {
    /** Schedules the next upload of a transport's events. */
    public interface Scheduler {
        void setNextCallTime(long time, Object transportContext);

        void schedule(Object transportContext, int attempt);
    }

    /** Counts events that were dropped, by reason and log source. */
    public interface MetricsStore {
        void recordDropped(long count, LogEventDropped.Reason reason, String logSource);
    }

    /** Keeps events to upload. */
    public interface Store {
        void saveAll(Iterable items);
    }

    public final EventStore eventStore;
    public final Clock clock;
    public final Scheduler scheduler;
    public final MetricsStore metricsStore;
    public final Store store;

    public TimeSource2(EventStore eventStore, Clock clock, Scheduler scheduler, MetricsStore metricsStore, Store store) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
        this.metricsStore = metricsStore;
        this.store = store;
    }
}
