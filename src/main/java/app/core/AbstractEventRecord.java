/*
 * Captures an event as a background task: a private copy of its names, its JSON extras and a
 * timestamp.
 */
package app.core;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractEventRecord extends BackgroundTask {
    public final JSONObject extras;
    public final HashSet<String> names;
    public final long timestamp;

    public AbstractEventRecord(BackgroundTaskHost backgroundTaskHost, HashSet names, JSONObject extras, long timestamp) {
        super(backgroundTaskHost);
        // The set is copied, so later changes to the caller's set don't reach this record, while
        // extras stays the very object passed in.
        this.names = new HashSet<>(names);
        this.extras = extras;
        this.timestamp = timestamp;
    }
}
