package app.core;

import com.facebook.GraphRequest;

/**
 * The progress report that RequestProgressTracker posts to its handler: hands the progress and
 * its threshold to the request's progress callback.
 */
public final class ProgressRunnable implements Runnable {
    public final GraphRequest.Callback callback;
    public final long progress;
    public final long max;

    public ProgressRunnable(GraphRequest.Callback callback, long progress, long max) {
        this.callback = callback;
        this.progress = progress;
        this.max = max;
    }

    @Override
    public void run() {
        ((GraphRequest.OnProgressCallback) callback).onProgress(progress, max);
    }
}
