package app.core;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

/**
 * Passes MediaDrm events to the session manager's handler for processing on that handler's thread.
 */
public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.g drmSessionOwner;
    public final com.google.android.exoplayer2.drm.f.b handlerHolder;

    public DrmEventForwarder(com.google.android.exoplayer2.drm.g drmSessionManager, DefaultDrmSessionManager.a drmHandler) {
        this.drmSessionOwner = drmSessionManager;
        this.handlerHolder = drmHandler;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // Forward the event to the session manager's handler
        Handler handler = ((DefaultDrmSessionManager.a) this.handlerHolder).this$0.a_9;
        // The message's what field is the event code and its obj is the session id. extra and data
        // are dropped.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
