/*
 * Sends upload or download progress of a Facebook GraphRequest to its OnProgressCallback, either
 * posted to a Handler or called directly. Code outside this class updates currentProgress and
 * notifyThreshold. notifyProgressIfNeeded reports only progress newer than the last value it sent.
 */
package app.core;

import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.Validate;

public final class RequestProgressTracker {
    public final Handler handler;
    public final GraphRequest request;
    public final long sequenceNumber;
    public long currentProgress;
    public long notifyThreshold;
    public long lastNotifiedProgress;


    public RequestProgressTracker(Handler handler, GraphRequest request) {
        this.handler = handler;
        this.request = request;
        FacebookSdk config = FacebookSdk.INSTANCE;
        Validate.sdkInitialized();
        // Validate.sdkInitialized is checked before the SDK progress threshold is read, so the
        // Facebook SDK must be initialized before this object is built.
        this.sequenceNumber = FacebookSdk.getOnProgressThreshold();
    }

    /**
     * Reports only when progress has gone beyond the last reported value, the total is positive,
     * and the callback accepts progress. For example, with progress 500, last 300 and total 1000,
     * onProgress(500, 1000) is sent once, and a second call with no change does nothing.
     */
    public final void notifyProgressIfNeeded() {
        long progress = currentProgress;
        boolean shouldNotify = progress > lastNotifiedProgress;
        if (shouldNotify) {
            GraphRequest.Callback callback = request.getCallback();
            long threshold = notifyThreshold;
            boolean notifyThresholdValid = threshold > 0L;
            if (notifyThresholdValid && callback instanceof GraphRequest.OnProgressCallback) {
                Handler handler = this.handler;
                // With a handler, the callback runs through ProgressRunnable on the handler's
                // thread; with no handler, it runs directly on the calling thread.
                Boolean posted = handler == null ? null
                        : Boolean.valueOf(handler.post(new ProgressRunnable(callback, progress, threshold)));
                if (posted == null) {
                    ((GraphRequest.OnProgressCallback) callback).onProgress(progress, threshold);
                }
                lastNotifiedProgress = currentProgress;
            }
        }
    }
}
