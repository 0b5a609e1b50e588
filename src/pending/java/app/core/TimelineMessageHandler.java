/*
 * Applies player state updates posted to a Looper to the owning PlayerImpl, on that looper's
 * thread. Message 0 carries a resolved PlaybackInfo and an acknowledgement count, and message 1
 * carries PlaybackParameters. Each kind is applied only when its pending-acknowledgement counter
 * in the owner reaches zero, so updates that arrive while requests are outstanding are dropped.
 * Other message codes throw IllegalStateException.
 */
package app.core;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TimelineMessageHandler extends Handler {
    public final PlayerImpl owner;

    public TimelineMessageHandler(PlayerImpl composite, Looper looper) {
        super(looper);
        this.owner = composite;
    }

    @Override
    public final void handleMessage(Message message) {
        PlayerImpl timelineHelper = owner;
        // Throws NullPointerException early if no owner was given.
        timelineHelper.getClass();
        switch (message.what) {
            case 0:
                PlaybackInfo resolved = (PlaybackInfo) message.obj;
                int operationAcks = message.arg1;
                boolean isManifestUpdate = message.arg2 != -1;
                // arg1 acknowledges that many operations. With 3 pending and arg1 of 2, one
                // remains and this info is discarded; a later message with arg1 of 1 is then
                // applied.
                timelineHelper.pendingOperationAcks -= operationAcks;
                if (timelineHelper.pendingOperationAcks == 0) {
                    // An unset start position is replaced by 0 before the info is stored.
                    if (resolved.startPositionUs == -9223372036854775807L) {
                        resolved = resolved.copyWithNewPosition(resolved.periodId, 0L, resolved.contentPositionUs, resolved.totalBufferedDurationUs);
                    }
                    // When the timeline goes from non-empty to empty, the masking indices and
                    // position are reset to 0.
                    if (!timelineHelper.playbackInfo.timeline.isEmpty() && resolved.timeline.isEmpty()) {
                        timelineHelper.maskingPeriodIndex = 0;
                        timelineHelper.maskingWindowIndex = 0;
                        timelineHelper.maskingWindowPositionMs = 0L;
                    }
                    // The pending prepare and seek flags are read and then cleared before the
                    // update is built, so the next message starts fresh.
                    int type = timelineHelper.hasPendingPrepare ? 0 : 2;
                    boolean hasDiffs = timelineHelper.hasPendingSeek;
                    timelineHelper.hasPendingPrepare = false;
                    timelineHelper.hasPendingSeek = false;
                    PlaybackInfo prev = timelineHelper.playbackInfo;
                    timelineHelper.playbackInfo = resolved;
                    // The update carries both the new and the old info, the flag for arg2
                    // differing from -1, and arg2 itself.
                    timelineHelper.notifyPlaybackInfoChanged(new PlayerImpl.PlaybackInfoUpdate(resolved, prev, timelineHelper.listeners, timelineHelper.trackSelector, isManifestUpdate, message.arg2, type, hasDiffs, timelineHelper.playWhenReady));
                    return;
                }
                return;
            case 1:
                PlaybackParameters param = (PlaybackParameters) message.obj;
                // A nonzero arg1 counts this message against the pending parameter
                // acknowledgements.
                boolean isPlaybackParamChange = message.arg1 != 0;
                if (isPlaybackParamChange) {
                    timelineHelper.pendingSetPlaybackParametersAcks--;
                }
                // Listeners hear only of a real change, and only when no acknowledgement is
                // outstanding.
                if (timelineHelper.pendingSetPlaybackParametersAcks == 0 && !timelineHelper.playbackParameters.equals(param)) {
                    timelineHelper.playbackParameters = param;
                    timelineHelper.notifyListeners(new ListenerNotification(param, 1));
                    return;
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
