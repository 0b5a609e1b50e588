package app.core;

import kotlin.jvm.internal.Ref;
import com.google.android.exoplayer2.util.Assertions;

import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that carries one target and one argument and performs one of a fixed set of actions
 * chosen by type. Each case casts target and argument to the types it expects, so a mismatched
 * pair fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable3 implements Runnable {

    // Selects which action run() performs.
    public final int type;
    /**
     * Receiver of the action; its required type depends on type.
     */
    public final Object target;
    /**
     * Second operand; its required type also depends on type, and it may be null only where the
     * case checks for null.
     */
    public final Object argument;

    /**
     * Nothing is validated here; wrong operand types surface only in run().
     */
    public DispatchRunnable3(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any type value not listed below falls to the default branch, which then requires target
        // to be an AdAdapter.
        switch (type) {
            case 0: ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                break;

            case 1:
                {
                    Dispatcher self = (Dispatcher) this.target;
                    self.getClass();
                    new ArrayList<>(0);
                    throw null;
                }

            case 2: {
                    com.applovin.exoplayer2.b.g.a eventDispatcher = (com.applovin.exoplayer2.b.g.a) this.target;
                    String str = (String) this.argument;
                    com.applovin.exoplayer2.b.g.a.g(eventDispatcher, str);
                    break;
                }

            case 3: {
                    com.applovin.exoplayer2.d.g.a eventDispatcher = (com.applovin.exoplayer2.d.g.a) this.target;
                    com.applovin.exoplayer2.d.g payload = (com.applovin.exoplayer2.d.g) this.argument;
                    com.applovin.exoplayer2.d.g.a.e(eventDispatcher, payload);
                    break;
                }

            case 4: {
                    com.applovin.exoplayer2.m.n.a eventDispatcher = (com.applovin.exoplayer2.m.n.a) this.target;
                    com.applovin.exoplayer2.c.e payload = (com.applovin.exoplayer2.c.e) this.argument;
                    com.applovin.exoplayer2.m.n.a.e(eventDispatcher, payload);
                    break;
                }

            case 5:
                {
                    CommonAdsListenerAdapter listener = (CommonAdsListenerAdapter) this.target;
                    Holder timerWait = (Holder) this.argument;
                    // The holder must be non-null; the timer it holds may be null.
                    Intrinsics.checkNotNullParameter(timerWait, "$timerWaitAds");
                    // The listener is optional; dismissal is reported before the wait timer is
                    // cancelled.
                    if (listener != null) {
                        listener.onAdsDismiss();
                    }
                    // Cancelling stops the pending countdown so it cannot fire after the dismissal
                    // has been handled.
                    CountDownTimer timer = (CountDownTimer) timerWait.value;
                    if (timer != null) {
                        timer.cancel();
                    }
                    break;
                }

            case 6:
                {
                    Ref.BooleanRef flag = (Ref.BooleanRef) this.target;
                    ShowOpenAdsListener listener = (ShowOpenAdsListener) this.argument;
                    Intrinsics.checkNotNullParameter(flag, "$hasShowAds");
                    // A failure is reported only when no ad was shown; a null listener means there
                    // is nothing to notify.
                    if (!flag.element && listener != null) {
                        listener.onAdsShowFail();
                    }
                    break;
                }

            case 7: {
                    Context ctx = (Context) this.target;
                    String appId = (String) this.argument;
                    ApiConfig config = ApiConfig.instance;
                    Intrinsics.checkNotNullParameter(appId, "$applicationId");
                    Intrinsics.checkNotNullExpressionValue(ctx, "applicationContext");
                    ApiConfig obj = ApiConfig.instance;
                    obj.getClass();
                    // This whole step is skipped once the guard has marked the object as crashing;
                    // any throwable below goes to the guard instead of propagating.
                    if (!ExceptionGuard.isObjectCrashing(obj)) {
                        try {
                            try {
                                AttributionHelper helper = AttributionHelper.INSTANCE;
                                AttributionHelper attrHold = ((AttributionHelper.Companion) null).fromContext(ctx);
                                SharedPreferences sp = ctx.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                                String pingKey = Intrinsics.stringPlus("ping", appId);
                                // 0 means no ping has been stored yet for this application id,
                                // under the key "ping" + appId.
                                long lastPing = sp.getLong(pingKey, 0);
                                JSONObject payload;
                                try {
                                    HashMap eventNames = InstallEventBuilder.eventNames;
                                    payload = InstallEventBuilder.build(InstallEventBuilder.EventType.MOBILE_INSTALL_EVENT, attrHold, ResourceDrawableLoader.load(ctx), ApiConfig.configFor(ctx), ctx);
                                } catch (JSONException ex) {
                                    // JSON failures are rethrown as FacebookException, which the
                                    // catch below absorbs.
                                    throw new FacebookException("An error occurred while publishing install.", ex);
                                }
                                // The Graph path is "<appId>/activities", e.g. "123/activities"
                                // for appId "123".
                                String path = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                                Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                ApiConfig.graphVersion.getClass();
                                String useVer = GraphRequest.c_7;
                                GraphRequest req = GraphRequest.c.h(null, path, payload, null);
                                // The timestamp is written only when no ping was stored before and
                                // req.c().a_7 is null, so later runs never overwrite the first
                                // one.
                                if (lastPing == 0 && req.c().a_7 == null) {
                                    SharedPreferences.Editor ed = sp.edit();
                                    ed.putLong(pingKey, System.currentTimeMillis());
                                    ed.apply();
                                }
                            } catch (Exception e2) {
                                // Send failures are dropped. The stored ping stays 0, so a later
                                // run tries again.
                                ErrorLogger errLog = ErrorLogger.INSTANCE;
                            }
                        } catch (Throwable t) {
                            ExceptionGuard.handleThrowable(obj, t);
                        }
                    }
                    break;
                }

            case 8: {
                    String key = (String) this.target;
                    String val = (String) this.argument;
                    ApiCaller caller = ApiCaller.instance;
                    if (!ExceptionGuard.isObjectCrashing(ApiCaller.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(key, "$key");
                            Intrinsics.checkNotNullParameter(val, "$value");
                            // Initialization happens lazily on first use so that prefs is set
                            // before the write.
                            if (!ApiCaller.initialized.get()) {
                                ApiCaller.instance.initialize();
                            }
                            SharedPreferences prefs = ApiCaller.prefs;
                            if (prefs != null) {
                                // apply() commits to disk asynchronously, but the new value is
                                // visible to readers of these preferences at once.
                                prefs.edit().putString(key, val).apply();
                                return;
                            } else {
                                // If initialization still left prefs null, this throws, and the
                                // throwable is passed to the guard below.
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                        } catch (Throwable t2) {
                            ExceptionGuard.handleThrowable(ApiCaller.class, t2);
                            break;
                        }
                    }
                    break;
                }

            case 9:
                {
                    Integer eventKey = (Integer) this.target;
                    List eventsToSend = (List) this.argument;
                    Intrinsics.checkNotNullParameter(eventsToSend, "$processedEvents");
                    // Events are re-queued only for ids that are tracked and not ignored.
                    if (!ArrayUtils.contains(EventQueue.ignoredIds, eventKey) && ArrayUtils.contains(EventQueue.trackedIds, eventKey)) {
                        // After five re-queues the whole queue is dropped and the counter is
                        // reset, which caps retries. For example, a call that finds batchCount at
                        // 5 clears the queue instead of adding to it.
                        if (EventQueue.batchCount >= 5) {
                            EventQueue.getQueue().clear();
                            EventQueue.batchCount = 0;
                        } else {
                            // Events go back at the head so they come before anything queued
                            // since.
                            EventQueue.getQueue().addAll(0, eventsToSend);
                            EventQueue.batchCount++;
                        }
                    }
                    break;
                }

            case 10: {
                    Indexer indexer = (Indexer) this.target;
                    TimerTask task = (TimerTask) this.argument;
                    String tag = Indexer.TAG;
                    if (!ExceptionGuard.isObjectCrashing(Indexer.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(indexer, "this$0");
                            Intrinsics.checkNotNullParameter(task, "$indexingTask");
                            try {
                                // The previous timer is cancelled first so that at most one
                                // indexing schedule is running.
                                Timer old = indexer.timer;
                                if (old != null) {
                                    old.cancel();
                                }
                                indexer.pending = null;
                                Timer fresh = new Timer();
                                // The task runs immediately, then every 1000 ms. A TimerTask can
                                // be scheduled only once, so a task that was already scheduled or
                                // cancelled throws IllegalStateException, which is logged below.
                                fresh.scheduleAtFixedRate(task, 0L, 1000L);
                                indexer.timer = fresh;
                            } catch (Exception e4) {
                                Log.e(Indexer.TAG, "Error scheduling indexing job", e4);
                            }
                        } catch (Throwable t3) {
                            ExceptionGuard.handleThrowable(Indexer.class, t3);
                        }
                    }
                    break;
                }

            case 11: {
                    JobInfoSchedulerService svc = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.argument;
                    int svcId = JobInfoSchedulerService.a;
                    // Passing false tells the job scheduler the job is finished and need not be
                    // rescheduled.
                    svc.jobFinished(params, false);
                    break;
                }

            case 12: {
                    com.google.android.exoplayer2.audio.b.a audioDispatcher = (com.google.android.exoplayer2.audio.b.a) this.target;
                    DecoderStats buf = (DecoderStats) this.argument;
                    audioDispatcher.getClass();
                    // The empty block acquires and releases buf's monitor, which orders the call
                    // below after any writes made under that lock.
                    synchronized (buf) {
                    }
                    int sdkInt = Buffers.SDK_INT;
                    audioDispatcher.a_5.x(buf);
                    break;
                }

            case 13: {
                    DefaultDrmSessionManager.c holder = (DefaultDrmSessionManager.c) this.target;
                    com.google.android.exoplayer2.n fmt = (com.google.android.exoplayer2.n) this.argument;
                    DefaultDrmSessionManager mgr = holder.this$0;
                    if (mgr.a != 0 && !holder.a_5) {
                        Looper loo = mgr.a_6;
                        // The looper must be non-null; getClass() throws NullPointerException
                        // otherwise.
                        loo.getClass();
                        holder.a = mgr.e(loo, holder.a_6, fmt, false);
                        mgr.a_22.add(holder);
                    }
                    break;
                }

            case 14: {
                    com.google.android.exoplayer2.source.m mp = (com.google.android.exoplayer2.source.m) this.target;
                    SeekMap seekMap = (SeekMap) this.argument;
                    // When mp.a_7 is non-null, the given map is replaced by an unseekable one with
                    // an unknown duration. The recorded duration still comes from the given map.
                    mp.a_6 = (mp.a_7 == null) ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                    mp.b_5 = seekMap.getDurationUs();
                    // -9223372036854775807 marks an unknown duration. An unknown duration counts
                    // as live unless mp.g is set, and a live source uses 7 instead of 1 below.
                    boolean live = !mp.g && seekMap.getDurationUs() == -9223372036854775807L;
                    mp.d = live;
                    mp.a_29 = live ? 7 : 1;
                    long dur = mp.b_5;
                    boolean seek = seekMap.isSeekable();
                    boolean isLive = mp.d;
                    ((com.google.android.exoplayer2.source.n) mp.a_17).x(dur, seek, isLive);
                    if (!mp.b_4) {
                        mp.o();
                    }
                    break;
                }

            case 15: {
                    com.google.android.exoplayer2.source.hls.playlist.a.b playlistLoader = (com.google.android.exoplayer2.source.hls.playlist.a.b) this.target;
                    Uri playlistUri = (Uri) this.argument;
                    playlistLoader.a_7 = false;
                    playlistLoader.b(playlistUri);
                    break;
                }

            case 16:
                {
                    com.google.android.exoplayer2.source.rtsp.d.b messageListener = (com.google.android.exoplayer2.source.rtsp.d.b) this.target;
                    List lines = (List) this.argument;
                    com.google.android.exoplayer2.source.rtsp.d outer = messageListener.this$0;
                    com.google.android.exoplayer2.source.rtsp.d.b(outer, lines);
                    Pattern respPat = com.google.android.exoplayer2.source.rtsp.h.a;
                    CharSequence firstLine = (CharSequence) lines.get(0);
                    Pattern codePat = com.google.android.exoplayer2.source.rtsp.h.b;
                    // A first line that matches the status pattern is a response. Anything else is
                    // handled below as a request from the server.
                    boolean isResponse = codePat.matcher(firstLine).matches();
                    com.google.android.exoplayer2.source.rtsp.d.c writer = outer.a_13;
                    if (isResponse) {
                        Matcher statusMatcher = codePat.matcher((CharSequence) lines.get(0));
                        Assertions.checkArgument(statusMatcher.matches());
                        String codeStr = statusMatcher.group(1);
                        codeStr.getClass();
                        int statusCode = Integer.parseInt(codeStr);
                        int blank = lines.indexOf("");
                        Assertions.checkArgument(blank > 0);
                        List headerLines = lines.subList(1, blank);
                        com.google.android.exoplayer2.source.rtsp.e.a mb = new com.google.android.exoplayer2.source.rtsp.e.a();
                        mb.b(headerLines);
                        com.google.android.exoplayer2.source.rtsp.e headers = new com.google.android.exoplayer2.source.rtsp.e(mb);
                        // Body lines after the blank are joined back together with h.b_4.
                        String body = Joiner.on(com.google.android.exoplayer2.source.rtsp.h.b_4).join(lines.subList(blank + 1, lines.size()));
                        // CSeq is mandatory. A missing header makes getClass() throw
                        // NullPointerException, and a non-numeric value throws
                        // NumberFormatException.
                        String seqStr = headers.b("CSeq");
                        seqStr.getClass();
                        int seq = Integer.parseInt(seqStr);
                        SparseArray<RtspRequest> requests = outer.a_12;
                        RtspRequest reqMsg = requests.get(seq);
                        // A response whose CSeq matches no outstanding request is ignored. A
                        // matched request is removed, so a duplicate response is dropped.
                        if (reqMsg != null) {
                            requests.remove(seq);
                            com.google.android.exoplayer2.source.rtsp.d.e rtspEl = outer.a_6;
                            int method = reqMsg.method;
                            try {
                                // Outcomes for non-200 codes: 401 may trigger one retry, 301 and
                                // 302 redirect, and every other code fails playback with the
                                // method and code in the message.
                                if (statusCode != 200) {
                                    if (statusCode != 401) {
                                        if (statusCode != 301 && statusCode != 302) {
                                            com.google.android.exoplayer2.source.rtsp.d.a(outer,
                                                    new RtspMediaSource.RtspPlaybackException(com.google.android.exoplayer2.source.rtsp.h.e(method) + " " + statusCode));
                                        } else {
                                            if (outer.a_18 != -1) {
                                                outer.a_18 = 0;
                                            }
                                            String locStr = headers.b("Location");
                                            // A redirect without Location ends processing with an
                                            // error. Otherwise the request is sent again with code
                                            // 2 to the new URI.
                                            if (locStr == null) {
                                                ((com.google.android.exoplayer2.source.rtsp.f.a) rtspEl).b("Redirection without new location.", null);
                                                return;
                                            }
                                            Uri locUri = Uri.parse(locStr);
                                            outer.a_14 = com.google.android.exoplayer2.source.rtsp.h.d(locUri);
                                            outer.a_16 = com.google.android.exoplayer2.source.rtsp.h.b(locUri);
                                            Uri pb = outer.a_14;
                                            String s = outer.b;
                                            writer.getClass();
                                            writer.c(writer.a(2, s, ImmutableMap.of(), pb));
                                        }
                                    } else if (outer.a_16 != null && !outer.c) {
                                        com.google.android.exoplayer2.source.rtsp.e finalHeaders = headers;
                                        ImmutableList<String> authStrings = finalHeaders.a.get(com.google.android.exoplayer2.source.rtsp.e.a("WWW-Authenticate"));
                                        if (authStrings.isEmpty()) {
                                            throw ParserException.b("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Challenges are taken in order, stopping at the first
                                        // whose parsed .a is 2. If none matches, outer.a keeps the
                                        // last one parsed.
                                        for (int idx = 0; idx < authStrings.size(); idx++) {
                                            String challenge = authStrings.get(idx);
                                            outer.a = com.google.android.exoplayer2.source.rtsp.h.c(challenge);
                                            if (outer.a.a == 2) {
                                                break;
                                            }
                                        }

                                        writer.b();
                                        outer.c = true;
                                    } else {
                                        com.google.android.exoplayer2.source.rtsp.d.a(outer,
                                                new RtspMediaSource.RtspPlaybackException(com.google.android.exoplayer2.source.rtsp.h.e(method) + " " + statusCode));
                                    }
                                } else {
                                    // 200 response handling
                                    switch (method) {
                                        // These methods need no further action on success.
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            break;
                                        case 2:
                                            messageListener.a(new StatusResponse(statusCode, BodyParser.parse(body)));
                                            break;
                                        case 4: {
                                                String pubHdr = headers.b("Public");
                                                ImmutableList methods;
                                                // A missing Public header gives an empty list, which
                                                // is treated below as allowing code 2.
                                                if (pubHdr == null) {
                                                    methods = ImmutableList.of();
                                                } else {
                                                    ImmutableList.Builder listB = new ImmutableList.Builder();
                                                    int localFlag = Buffers.SDK_INT;
                                                    // The header is split on a comma plus at most one
                                                    // whitespace character, and limit -1 keeps trailing
                                                    // empty tokens. For example, "OPTIONS, DESCRIBE"
                                                    // gives two tokens.
                                                    String[] tokens = pubHdr.split(",\\s?", -1);
                                                    for (String tok : tokens) {
                                                        int val = com.google.android.exoplayer2.source.rtsp.h.a(tok);
                                                        listB.add(Integer.valueOf(val));
                                                    }
                                                    methods = listB.build();
                                                }
                                                List methodList = ImmutableList.copyOf(methods);
                                                if (outer.a_5 == null) {
                                                    Integer descType = 2;
                                                    // The request is sent when the server lists no
                                                    // methods or lists code 2; otherwise playback fails
                                                    // with "DESCRIBE not supported."
                                                    boolean needCmd = methodList.isEmpty() || methodList.contains(descType);
                                                    if (needCmd) {
                                                        Uri describeUri = outer.a_14;
                                                        String sess = outer.b;
                                                        writer.getClass();
                                                        writer.c(writer.a(2, sess, ImmutableMap.of(), describeUri));
                                                    } else {
                                                        ((com.google.android.exoplayer2.source.rtsp.f.a) rtspEl).b("DESCRIBE not supported.", null);
                                                    }
                                                }
                                                break;
                                            }
                                        case 5:
                                            {
                                                int state = outer.a_18;
                                                boolean okState = state == 2;
                                                // checkState throws IllegalStateException unless
                                                // outer.a_18 is 2.
                                                Assertions.checkState(okState);
                                                outer.a_18 = 1;
                                                outer.d_3 = false;
                                                long seekUs = outer.a_17;
                                                // A pending position is applied only when it is not
                                                // the unknown-time marker, after conversion from
                                                // microseconds to milliseconds.
                                                if (seekUs != -9223372036854775807L) {
                                                    outer.p(Buffers.usToMs(seekUs));
                                                }
                                                break;

                                            }
                                        case 6:
                                            {
                                                String rangeHdr = headers.b("Range");
                                                // A missing Range header falls back to
                                                // RangeParser.DEFAULT.
                                                RangeParser rp = (rangeHdr == null) ? RangeParser.DEFAULT : RangeParser.parse(rangeHdr);
                                                ImmutableList rtpInfoList;
                                                // A malformed RTP-Info header is treated as an empty
                                                // list instead of failing playback.
                                                try {
                                                    String infoHdr = headers.b("RTP-Info");
                                                    rtpInfoList = (infoHdr == null) ? ImmutableList.of() : RtpInfoParser.parse(outer.a_14, infoHdr);
                                                } catch (ParserException px) {
                                                    rtpInfoList = ImmutableList.of();
                                                }
                                                messageListener.b(new ChildrenHolder(rp, rtpInfoList));
                                                return;
                                            }
                                        case 10:
                                            {
                                                String sessionHdr = headers.b("Session");
                                                String transportHdr = headers.b("Transport");
                                                // Both Session and Transport are required. Otherwise
                                                // a ParserException is thrown, and the catch below
                                                // turns it into a playback error.
                                                if (sessionHdr != null && transportHdr != null) {
                                                    Matcher sessMat = com.google.android.exoplayer2.source.rtsp.h.d.matcher(sessionHdr);
                                                    if (!sessMat.matches()) {
                                                        throw ParserException.b(sessionHdr, null);
                                                    }
                                                    String sessId = sessMat.group(1);
                                                    sessId.getClass();
                                                    String timeoutStr = sessMat.group(2);
                                                    // The timeout group is optional. When present it
                                                    // must parse as an integer, although its value is
                                                    // not kept.
                                                    if (timeoutStr != null) {
                                                        try {
                                                            // parse int just for check
                                                            Integer.parseInt(timeoutStr);
                                                        } catch (NumberFormatException ex2) {
                                                            throw ParserException.b(sessionHdr, ex2);
                                                        }
                                                    }
                                                    boolean rdy = outer.a_18 != -1;
                                                    // checkState throws IllegalStateException when
                                                    // outer.a_18 is -1.
                                                    Assertions.checkState(rdy);
                                                    outer.a_18 = 1;
                                                    outer.b = sessId;
                                                    outer.e();
                                                    break;
                                                }
                                                throw ParserException.b("Missing mandatory session or transport header", null);
                                            }
                                        default:
                                            // Method codes outside the listed set throw
                                            // IllegalStateException, which the ParserException
                                            // catch does not intercept.
                                            throw new IllegalStateException();
                                    }
                                }
                            } catch (ParserException pe) {
                                // Parser failures end playback with an error instead of
                                // propagating.
                                com.google.android.exoplayer2.source.rtsp.d.a(outer, new RtspMediaSource.RtspPlaybackException(pe));
                            }
                        }
                    } else {
                        // Request parsing path
                        CharSequence lineSeq = (CharSequence) lines.get(0);
                        // Server requests are parsed only to validate them and to read CSeq; every
                        // one is answered with 405.
                        Matcher reqMat = com.google.android.exoplayer2.source.rtsp.h.a.matcher(lineSeq);
                        Assertions.checkArgument(reqMat.matches());
                        String methodTok = reqMat.group(1);
                        methodTok.getClass();
                        com.google.android.exoplayer2.source.rtsp.h.a(methodTok);
                        String uriStr = reqMat.group(2);
                        uriStr.getClass();
                        Uri.parse(uriStr);
                        int bIndex = lines.indexOf("");
                        // The request must also have a blank line after its first line, or
                        // checkArgument throws.
                        Assertions.checkArgument(bIndex > 0);
                        List hdrLines = lines.subList(1, bIndex);
                        com.google.android.exoplayer2.source.rtsp.e.a btmp = new com.google.android.exoplayer2.source.rtsp.e.a();
                        btmp.b(hdrLines);
                        com.google.android.exoplayer2.source.rtsp.e parsed = new com.google.android.exoplayer2.source.rtsp.e(btmp);
                        Joiner.on(com.google.android.exoplayer2.source.rtsp.h.b_4).join(lines.subList(bIndex + 1, lines.size()));
                        String seqNumStr = parsed.b("CSeq");
                        seqNumStr.getClass();
                        int seqN = Integer.parseInt(seqNumStr);
                        // Respond with 405 Method Not Allowed
                        int replyCode = 405;
                        String reason = "Method Not Allowed";
                        com.google.android.exoplayer2.source.rtsp.d client = writer.this$0;
                        com.google.android.exoplayer2.source.rtsp.e.a responseBuilder = new com.google.android.exoplayer2.source.rtsp.e.a(client.a_8, client.b, seqN);
                        com.google.android.exoplayer2.source.rtsp.e responseHeaders = new com.google.android.exoplayer2.source.rtsp.e(responseBuilder);
                        // build response lines
                        boolean needCSeq = responseHeaders.b("CSeq") != null;
                        // The response headers must carry CSeq.
                        Assertions.checkArgument(needCSeq);
                        ImmutableList.Builder respB = new ImmutableList.Builder();
                        // This builds the status line, e.g. "RTSP/1.0 405 Method Not Allowed".
                        respB.add(Buffers.format("%s %s %s", "RTSP/1.0", replyCode, reason));
                        ImmutableListMultimap<String,String> mdata = responseHeaders.a;
                        List<String> keys = mdata.keySet().asList();
                        for (int k = 0; k < keys.size(); k++) {
                            String keyName = keys.get(k);
                            ImmutableList vals = mdata.get(keyName);
                            for (int v = 0; v < vals.size(); v++) {
                                respB.add(Buffers.format("%s: %s", keyName, vals.get(v)));
                            }
                        }
                        // The two empty entries close the header block and leave an empty body.
                        respB.add("");
                        respB.add("");
                        ImmutableList finalMsg = respB.build();
                        com.google.android.exoplayer2.source.rtsp.d.b(client, finalMsg);
                        client.a_15.b(finalMsg);
                        // writer.a never decreases and always ends above seqN. For example, 4 with
                        // seqN 7 becomes 8.
                        writer.a = Math.max(writer.a, seqN + 1);
                    }
                    return;
                }

            case 17: {
                    VideoEventListener.EventDispatcher adapterWrap = (VideoEventListener.EventDispatcher) this.target;
                    VideoEvent evt = (VideoEvent) this.argument;
                    adapterWrap.getClass();
                    int sdkInt = Buffers.SDK_INT;
                    adapterWrap.delegate.onVideoEvent(evt);
                    break;
                }

            case 18: {
                    SurfaceTextureHolder holder = (SurfaceTextureHolder) this.target;
                    SurfaceTexture newTex = (SurfaceTexture) this.argument;
                    SurfaceTexture oldTexture = holder.surfaceTexture;
                    Surface oldSurface = holder.surface;
                    // Listeners receive the new surface before the old texture and surface are
                    // released.
                    Surface newSurface = new Surface(newTex);
                    holder.surfaceTexture = newTex;
                    holder.surface = newSurface;
                    Iterator it = holder.listeners.iterator();
                    while (it.hasNext()) {
                        SurfaceTextureHolder.SurfaceListener listener = (SurfaceTextureHolder.SurfaceListener) it.next();
                        listener.onSurfaceChanged(newSurface);
                    }
                    // The old values are released last. On the first swap both are null and
                    // nothing is released.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    break;
                }

            case 19:
                FirebaseMessaging.e((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                break;
            case 20:
                CpuGaugeCollector.b((CpuGaugeCollector) this.target, (com.google.firebase.perf.util.Timer) this.argument);
                break;
            case 21:
                {
                    StorageFragment storage = (StorageFragment) this.target;
                    Context ctx = (Context) this.argument;
                    int sfInit = StorageFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(storage, "this$0");
                    Intrinsics.checkNotNullParameter(ctx, "$it");
                    Context fCtx = storage.getContext();
                    String base;
                    File externalDir;
                    // This falls back to the shared external storage root when the fragment has no
                    // context or the app-specific external directory is unavailable.
                    if (fCtx == null || (externalDir = fCtx.getExternalFilesDir(null)) == null || (base = externalDir.getPath()) == null) {
                        base = Environment.getExternalStorageDirectory().getPath();
                    }
                    // Browsing restarts at that folder, marked as the root, before the root
                    // storage is requested.
                    storage.currentFolder = new File(base);
                    storage.atRoot = true;
                    storage.getMyDocumentViewModel().getRootStorage(ctx);
                    storage.permissionRequested = true;
                    break;
                }

            default:
                {
                    AdAdapter adapt = (AdAdapter) this.target;
                    MoPubErrorCode errCode = (MoPubErrorCode) this.argument;
                    AdLifecycleListener.InteractionListener iface = adapt.a;
                    // Without an interaction listener the failure is not reported anywhere.
                    if (iface != null) {
                        iface.onAdFailed(errCode);
                    }
                }
        }
    }
}
