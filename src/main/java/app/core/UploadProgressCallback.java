package app.core;

import android.content.Context;
import android.content.Intent;

import com.microsoft.graph.tasks.IProgressCallback;

/**
 * Passes the progress of a Graph upload (bytes sent of all bytes, as a fraction) to the progress
 * callback and broadcasts it with the upload intent.
 */
public final class UploadProgressCallback implements IProgressCallback {
    public final ProgressCallback<Double> progressCallback;
    public final int kind;
    public final Intent intent;
    public final Context context;

    public UploadProgressCallback(ProgressCallback<Double> progressCallback, int kind, Intent intent, Context context) {
        this.progressCallback = progressCallback;
        this.kind = kind;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void progress(long current, long max) {
        double fraction = max > 0 ? Math.min(1.0, (double) current / max) : 0.0;
        this.progressCallback.onProgress(fraction);
        this.intent.putExtra("CLOUD_UPLOAD_RECEIVER_PROGRESS", fraction);
        this.context.sendBroadcast(this.intent);
    }
}
