package app.core;

import android.os.AsyncTask;

/** Work run in the background for a host that keeps the running task. */
public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
    /** What a background task runs for. */
    public interface TaskRef {
    }

    public final TaskRef host;

    public BackgroundTask(TaskRef host) {
        this.host = host;
    }
}
