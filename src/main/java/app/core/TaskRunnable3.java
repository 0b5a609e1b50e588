/*
 * Packs a target, two arguments and an action id into one Runnable. run casts the stored objects
 * to the types the chosen id expects and makes a single call. A mismatch between the id and the
 * stored types surfaces as a ClassCastException only when run executes. Ids 0 to 9 select explicit
 * cases, and any other value falls to the TransportManager branch.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.OutputStream;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.placementtool.AttachmentPlacementTool;
import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the case in run; note that the constructor takes it second, after the target.
     */
    public final int actionId;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable3(Object obj, int i, Object obj2, Object obj3) {
        this.actionId = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns or throws, so no case falls through into the next.
        switch (this.actionId) {
            // Cases 0 and 2 make the same inputFormatChanged call, on the audio and the video
            // dispatcher respectively, passing the format first and its reuse evaluation second.
            case 0:
                ((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target).inputFormatChanged(
                        (com.google.android.exoplayer2.Format) this.firstArg, (DecoderReuseEvaluation) this.secondArg);
                return;
            case 1:
                // Here the listener is firstArg, and the dispatcher only supplies its window index
                // and media period id; the exception is secondArg.
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher drmDispatcher =
                        (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.target;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) this.firstArg).onDrmSessionManagerError(
                        drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId, (Exception) this.secondArg);
                return;
            case 2:
                ((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target).inputFormatChanged(
                        (com.google.android.exoplayer2.Format) this.firstArg, (DecoderReuseEvaluation) this.secondArg);
                return;
            case 3:
                // A static call on the target's class, with the target passed as the first
                // argument; cases 4, 9 and the default branch follow the same shape.
                AttachmentPlacementTool.a((AttachmentPlacementTool) this.target, (DocPdfPageView) this.firstArg, (PointF) this.secondArg);
                return;
            case 4:
                DefaultLinkSelector.buildQueryDialog((DefaultLinkSelector) this.target, (Context) this.firstArg, (View) this.secondArg);
                return;
            case 5:
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher sourceDispatcher =
                        (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) this.target;
                com.google.android.exoplayer2.source.MediaSourceEventListener sourceListener =
                        (com.google.android.exoplayer2.source.MediaSourceEventListener) this.firstArg;
                MediaLoadData selectionData = (MediaLoadData) this.secondArg;
                // Passes the dispatcher's window index and period id along with the load data.
                sourceListener.onDownstreamFormatChanged(sourceDispatcher.windowIndex, sourceDispatcher.mediaPeriodId, selectionData);
                return;
            case 6:
                // A copy of the RTSP client's transport-opened step: its session classes are internal to the
                // RTSP player module, so this kind cannot run here.
                throw new UnsupportedOperationException("RTSP transport is not available");
            case 7:
                // Here the target is the stream and firstArg is the whole byte array; secondArg is
                // unused.
                OutputStream sender = (OutputStream) this.target;
                byte[] bytes = (byte[]) this.firstArg;
                // Throws NullPointerException for a null stream before the try begins, so that
                // case is not swallowed the way a write failure is.
                sender.getClass();
                try {
                    sender.write(bytes);
                    return;
                } catch (Exception unused) {
                    // A failed write is dropped; the channel reports its own closing.
                    return;
                }
            case 8:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher formatDispatcher =
                        (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.firstArg;
                DecoderReuseEvaluation reuseEvaluation = (DecoderReuseEvaluation) this.secondArg;
                // Null check on the dispatcher before it is used.
                formatDispatcher.getClass();
                // The listener hears the new format and its reuse evaluation.
                formatDispatcher.inputFormatChanged(format, reuseEvaluation);
                return;
            case 9:
                GaugeManager.d((GaugeManager) this.target, (String) this.firstArg, (ApplicationProcessState) this.secondArg);
                return;
            default:
                // Reached by id 10 and by any id outside 0 to 9, including negative ones.
                TransportManager.e((TransportManager) this.target, (NetworkRequestMetric) this.firstArg, (ApplicationProcessState) this.secondArg);
                return;
        }
    }
}
