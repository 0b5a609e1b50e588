/*
 * A task whose doInBackground turns its extras JSON into a string and whose onPostExecute hands
 * that string to updateViewHierarchy. The override marks each matching tracked view with state 3
 * and records the string against its view before deferring to the superclass.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyTask extends AbstractEventRecord {
    @Override
    public final Object doInBackground(Object[] array) {
        return extras.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        updateViewHierarchy((String) obj);
    }

    @Override // app.core.AbstractEventRecord
    public final void updateViewHierarchy(String str) {
        // With no tracker instance, only the superclass update runs.
        ViewTracker tracker = ViewTracker.instance;
        if (tracker != null) {
            for (ViewEntry entry : Collections.unmodifiableCollection(tracker.views)) {
                // A view matches when its id is in names, its record timestamp is not after this
                // task's timestamp, and its state is not yet 3. Setting state 3 before recording
                // makes later tasks skip that record.
                if (names.contains(entry.viewId) && timestamp >= entry.record.recordTimestamp && entry.record.state != 3) {
                    ViewRecord record2 = entry.record;
                    record2.state = 3;
                    ResourceDrawableLoader.record(record2.getView(), "setNativeViewHierarchy", str);
                }
            }
        }
        super.updateViewHierarchy(str);
    }

    public ViewHierarchyTask(BackgroundTaskHost backgroundTaskHost, HashSet hashSet, JSONObject jSONObject, long j) {
        super(backgroundTaskHost, hashSet, jSONObject, j);
    }
}
