package app.core;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

/**
 * Passes MediaDrm events to the session manager's handler for processing on that handler's thread.
 */
public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final FrameworkMediaDrm drmSessionOwner;
    public final ExoMediaDrm.OnEventListener handlerHolder;

    public DrmEventForwarder(FrameworkMediaDrm drmSessionManager, ExoMediaDrm.OnEventListener drmHandler) {
        this.drmSessionOwner = drmSessionManager;
        this.handlerHolder = drmHandler;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // Forward the event to the session manager's handler
        // (The session manager's listener and its handler are private to it; its public onEvent
        // posts the message.)
        // The message's what field is the event code and its obj is the session id. extra and data
        // are dropped.
        this.handlerHolder.onEvent(this.drmSessionOwner, sessionId, event, extra, data);
    }
}
