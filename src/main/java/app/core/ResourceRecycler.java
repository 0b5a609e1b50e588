package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Recycles resources on the main thread. A resource that arrives while another is being recycled,
 * or when the caller asks for it, is recycled on the next pass of the main looper instead.
 */
public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        ((SizedResource<?>) message.obj).recycle();
        return true;
    });
    private boolean isRecycling;

    public synchronized void recycle(SizedResource<?> resource, boolean forceNextFrame) {
        if (isRecycling || forceNextFrame) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }
}
