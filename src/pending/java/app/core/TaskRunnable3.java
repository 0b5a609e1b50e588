package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.placementtool.AttachmentPlacementTool;
import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

/**
 * Runs one deferred call chosen by actionId, casting target, firstArg and secondArg per case, so a
 * mismatched pairing throws ClassCastException only when run.
 */
public final class TaskRunnable3 implements Runnable {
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
        // Any actionId outside 0 to 9 falls through to the TransportManager call.
        switch (this.actionId) {
            case 0:
                com.applovin.exoplayer2.b.g.a.f((com.applovin.exoplayer2.b.g.a) this.target,
                        (com.applovin.exoplayer2.v) this.firstArg, (com.applovin.exoplayer2.c.h) this.secondArg);
                return;
            case 1:
                com.applovin.exoplayer2.d.g.a.a((com.applovin.exoplayer2.d.g.a) this.target,
                        (com.applovin.exoplayer2.d.g) this.firstArg, (Exception) this.secondArg);
                return;
            case 2:
                com.applovin.exoplayer2.m.n.a.c((com.applovin.exoplayer2.m.n.a) this.target,
                        (com.applovin.exoplayer2.v) this.firstArg, (com.applovin.exoplayer2.c.h) this.secondArg);
                return;
            case 3:
                AttachmentPlacementTool.a((AttachmentPlacementTool) this.target, (DocPdfPageView) this.firstArg, (PointF) this.secondArg);
                return;
            case 4:
                DefaultLinkSelector.h((DefaultLinkSelector) this.target, (Context) this.firstArg, (View) this.secondArg);
                return;
            case 5:
                com.google.android.exoplayer2.source.j.a sourceDispatcher = (com.google.android.exoplayer2.source.j.a) this.target;
                com.google.android.exoplayer2.source.j sourceListener = (com.google.android.exoplayer2.source.j) this.firstArg;
                SelectionData selectionData = (SelectionData) this.secondArg;
                // Passes the dispatcher's stored a_5 and a_6 along with the selection data.
                sourceListener.H(sourceDispatcher.a_5, sourceDispatcher.a_6, selectionData);
                return;
            case 6:
                com.google.android.exoplayer2.source.rtsp.b rtspSource = (com.google.android.exoplayer2.source.rtsp.b) this.target;
                String str = (String) this.firstArg;
                com.google.android.exoplayer2.source.rtsp.a transport = (com.google.android.exoplayer2.source.rtsp.a) this.secondArg;
                com.google.android.exoplayer2.source.rtsp.f.c callback =
                        (com.google.android.exoplayer2.source.rtsp.f.c) ((ValueHolder) rtspSource.a_8).value;
                // The string is stored on the callback before the session is advanced below.
                callback.a = str;
                com.google.android.exoplayer2.source.rtsp.g.a channel = transport.d();
                com.google.android.exoplayer2.source.rtsp.f session = callback.this$0;
                // A channel is registered, keyed by the transport's local port, only when one
                // exists; a second channel on the same port replaces the first.
                if (channel != null) {
                    com.google.android.exoplayer2.source.rtsp.d client = session.a_15;
                    int localPort = transport.getLocalPort();
                    client.a_15.a_10.put(localPort, channel);
                    session.f = true;
                }
                // Runs whether or not a channel was registered.
                session.f();
                return;
            case 7:
                com.google.android.exoplayer2.source.rtsp.g.f sender = (com.google.android.exoplayer2.source.rtsp.g.f) this.target;
                byte[] bytes = (byte[]) this.firstArg;
                // getClass() serves as a null check, throwing NullPointerException before any
                // write if sender is null.
                sender.getClass();
                try {
                    sender.a.write(bytes);
                    return;
                } catch (Exception unused) {
                    if (!sender.this$0.a_7) {
                        sender.this$0.a_8.getClass();
                    }
                    return;
                }
            case 8:
                FormatChangeListener.Dispatcher formatDispatcher = (FormatChangeListener.Dispatcher) this.target;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.firstArg;
                ReuseEvaluation reuseEvaluation = (ReuseEvaluation) this.secondArg;
                // Null check on the dispatcher before its listener is read.
                formatDispatcher.getClass();
                int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                FormatChangeListener formatListener = formatDispatcher.listener;
                // The no-argument notification always fires before the one carrying the new format
                // and reuse evaluation.
                formatListener.onInputFormatChanged();
                formatListener.onInputFormatChanged(format, reuseEvaluation);
                return;
            case 9:
                GaugeManager.d((GaugeManager) this.target, (String) this.firstArg, (ApplicationProcessState) this.secondArg);
                return;
            default:
                TransportManager.e((TransportManager) this.target, (NetworkRequestMetric) this.firstArg, (ApplicationProcessState) this.secondArg);
                return;
        }
    }
}
