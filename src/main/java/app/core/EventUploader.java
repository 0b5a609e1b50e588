/*
 * Keeps the context, the event store and the WorkScheduler side by side; the constructor only
 * stores them, and the fields are public and final so callers reach them directly.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/** Stores events for upload and schedules the upload work. */
public final class EventUploader {
    public final Context context;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventUploader(Context context, EventStore eventStore, WorkScheduler workScheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
