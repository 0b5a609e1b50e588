/*
 * Bundles one deferred action into a Runnable: the constructor stores an integer kind and two
 * untyped references, and run() switches on the kind, casts both references to the types that
 * branch expects and performs that branch's single step. The branches forward a font, player and
 * renderer events, ad listener callbacks, a Facebook install ping, a user-data write, a
 * view-indexer restart, a job completion, a surface swap, Firebase helper calls, storage-root
 * setup and an ad failure. Instances share no state, and correctness rests on the creator pairing
 * each kind with objects of matching types.
 */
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
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.res.ResourcesCompat;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.Utility;
import com.facebook.GraphRequest;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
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

public final class DispatchRunnable3 implements Runnable {

    // Selects which action run() performs.
    public final int type;
    /**
     * The object the chosen branch acts on or calls; its required type differs per kind, for
     * example a font callback for kind 0 or a job service for kind 11.
     */
    public final Object target;
    /**
     * The second value the branch needs, such as a typeface, a listener or a timer holder; in kind
     * 6 it is the listener, while the target holds the flag.
     */
    public final Object argument;

    /**
     * No checks are made here: a kind paired with objects of the wrong types fails only when run()
     * casts them, with a ClassCastException on whatever thread runs it.
     */
    public DispatchRunnable3(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 through 21 have their own branch; any other value, negative ones included, falls
        // to the default branch and must therefore come with an ad adapter and an error code.
        switch (type) {
            // The typeface reaches the callback directly on whatever thread is running this
            // runnable.
            case 0: ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                break;

            case 1:
                {
                    Object self = this.target;
                    self.getClass();
                    new ArrayList<>(0);
                    throw null;
                }

            case 2: {
                    // Kinds 2 to 4 only cast the pair and hand both values to a static method on
                    // the dispatcher's class; this branch does nothing else.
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
                    // The holder is read when the runnable runs, not when it was built, so a timer
                    // stored in it afterwards is still the one cancelled; an empty holder is
                    // skipped.
                    Holder timerWait = (Holder) this.argument;
                    // Fails fast when the holder itself is null; a null listener, by contrast, is
                    // allowed and simply skipped.
                    Intrinsics.checkNotNullParameter(timerWait, "$timerWaitAds");
                    if (listener != null) {
                        // Dismissal is reported first and the timer is cancelled after the
                        // listener returns, so a listener that throws leaves the timer running.
                        listener.onAdsDismiss();
                    }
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
                    // The flag is read at run time: if it was set to true between posting and
                    // running, no failure is reported; a null listener also means no call.
                    if (!flag.element && listener != null) {
                        listener.onAdsShowFail();
                    }
                    break;
                }

            case 7: {
                    Context ctx = (Context) this.target;
                    String appId = (String) this.argument;
                    Intrinsics.checkNotNullParameter(appId, "$applicationId");
                    Intrinsics.checkNotNullExpressionValue(ctx, "applicationContext");
                    FacebookSdk obj = FacebookSdk.INSTANCE;
                    obj.getClass();
                    // While the guard reports the SDK object as crashing, the whole install step
                    // is skipped; otherwise any throwable escaping the inner catch is handed to
                    // the guard at the outer catch.
                    if (!ExceptionGuard.isObjectCrashing(obj)) {
                        try {
                            try {
                                AttributionIdentifiers attrHold = AttributionIdentifiers.Companion.getAttributionIdentifiers(ctx);
                                SharedPreferences sp = ctx.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                                // One stored ping time per application id: for an id of 123 the
                                // key is ping123, read with 0 as the result when nothing is stored
                                // yet.
                                String pingKey = Intrinsics.stringPlus("ping", appId);
                                long lastPing = sp.getLong(pingKey, 0);
                                JSONObject payload;
                                try {
                                    payload = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, attrHold, AppEventsLogger.getAnonymousAppDeviceGUID(ctx), FacebookSdk.getLimitEventAndDataUsage(ctx), ctx);
                                } catch (JSONException ex) {
                                    // FacebookException is unchecked, so the wrapped JSON failure
                                    // is caught by the catch (Exception) below and only logged,
                                    // and no request is sent.
                                    throw new FacebookException("An error occurred while publishing install.", ex);
                                }
                                // For an id of 123 this yields the Graph path 123/activities; the
                                // copyOf call only builds the one-element varargs array.
                                String path = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                                Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                // The returned version is only dereferenced, so a null version
                                // throws here and lands in the logging catch.
                                FacebookSdk.getGraphApiVersion().getClass();
                                // The request is built on every run, but because &&
                                // short-circuits, executeAndWait and its network call are reached
                                // only when no ping time was stored; that call blocks the running
                                // thread until the response arrives.
                                GraphRequest req = GraphRequest.newPostRequest(null, path, payload, null);
                                // The timestamp is written only when no ping was stored before and
                                // the request came back without an error, so later runs never
                                // overwrite the first one.
                                if (lastPing == 0 && req.executeAndWait().getError() == null) {
                                    SharedPreferences.Editor ed = sp.edit();
                                    ed.putLong(pingKey, System.currentTimeMillis());
                                    ed.apply();
                                }
                            } catch (Exception e2) {
                                // Any failure while building or sending the request is logged
                                // under this tag and swallowed, so no ping time is stored and a
                                // later run sends the request again.
                                Utility.logd("Facebook-publish", e2);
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
                    // Guarded like kind 7: skipped entirely while the guard flags the store class,
                    // and any throwable from the write goes to the guard instead of reaching the
                    // caller.
                    if (!ExceptionGuard.isObjectCrashing(UserDataStore.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(key, "$key");
                            Intrinsics.checkNotNullParameter(val, "$value");
                            // Initialization happens lazily on first use so that the store is
                            // loaded before the write.
                            UserDataStore.initStore();
                            // Writes to the default shared preferences of the SDK's application
                            // context; apply() saves asynchronously and reports no failure.
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
                            if (prefs != null) {
                                prefs.edit().putString(key, val).apply();
                                // Returning here ends run() just as the break would.
                                return;
                            } else {
                                // A null preferences object raises
                                // UninitializedPropertyAccessException, which the catch below
                                // routes to the guard.
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                        } catch (Throwable t2) {
                            ExceptionGuard.handleThrowable(UserDataStore.class, t2);
                            break;
                        }
                    }
                    break;
                }

            case 9:
                {
                    Integer eventKey = (Integer) this.target;
                    List eventsToSend = (List) this.argument;
                    // Only the event list is null-checked; the key is passed on as given.
                    Intrinsics.checkNotNullParameter(eventsToSend, "$processedEvents");
                    // Events are re-queued only for response codes that are retried and not
                    // accepted. After five re-queues the whole queue is dropped and the counter is
                    // reset, which caps retries; otherwise the events go back at the head so they
                    // come before anything queued since.
                    AppEventsConversionsAPITransformerWebRequests.INSTANCE.handleError$facebook_core_release(eventKey, eventsToSend, 5);
                    break;
                }

            case 10: {
                    ViewIndexer indexer = (ViewIndexer) this.target;
                    TimerTask task = (TimerTask) this.argument;
                    // Same guard pattern as kinds 7 and 8, with a second, inner catch: an ordinary
                    // exception from scheduling is only logged, while errors and failed parameter
                    // checks go to the guard.
                    if (!ExceptionGuard.isObjectCrashing(ViewIndexer.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(indexer, "this$0");
                            Intrinsics.checkNotNullParameter(task, "$indexingTask");
                            try {
                                // The indexer keeps its timer to itself: schedule() cancels the
                                // previous one, so that at most one indexing schedule is running,
                                // and runs a fresh indexing task now and then every 1000 ms.
                                indexer.schedule();
                            } catch (Exception e4) {
                                Log.e("ViewIndexer", "Error scheduling indexing job", e4);
                            }
                        } catch (Throwable t3) {
                            ExceptionGuard.handleThrowable(ViewIndexer.class, t3);
                        }
                    }
                    break;
                }

            case 11: {
                    JobInfoSchedulerService svc = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.argument;
                    // Passing false tells the job scheduler the work is done and the job should
                    // not be rescheduled.
                    svc.jobFinished(params, false);
                    break;
                }

            case 12: {
                    AudioRendererEventListener.EventDispatcher audioDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                    DecoderCounters buf = (DecoderCounters) this.argument;
                    // Dereferencing the dispatcher makes a null one fail here with
                    // NullPointerException before the counters are handed over.
                    audioDispatcher.getClass();
                    // The dispatcher's listener is private to it: disabled() brings the counters
                    // up to date under their own lock and hands them to the listener's
                    // onAudioDisabled on the dispatcher's handler.
                    audioDispatcher.disabled(buf);
                    break;
                }

            case 13:
            case 14:
            case 15:
            case 16:
                // ExoPlayer's DRM session manager, progressive media period, HLS playlist tracker
                // and RTSP client run these steps inside themselves on state they keep private;
                // these kinds are never built.
                throw new UnsupportedOperationException("the player library does this step itself");

            case 17: {
                    VideoRendererEventListener.EventDispatcher adapterWrap = (VideoRendererEventListener.EventDispatcher) this.target;
                    VideoSize evt = (VideoSize) this.argument;
                    // As in kind 12, a null dispatcher fails here before the size is passed on.
                    adapterWrap.getClass();
                    // The dispatcher's listener is private to it; videoSizeChanged hands the size
                    // to the listener on the dispatcher's handler.
                    adapterWrap.videoSizeChanged(evt);
                    break;
                }

            case 18: {
                    SurfaceTextureHolder holder = (SurfaceTextureHolder) this.target;
                    SurfaceTexture newTex = (SurfaceTexture) this.argument;
                    // The old texture and surface are captured before the holder is overwritten,
                    // because they are released at the end.
                    SurfaceTexture oldTexture = holder.surfaceTexture;
                    Surface oldSurface = holder.surface;
                    Surface newSurface = new Surface(newTex);
                    holder.surfaceTexture = newTex;
                    holder.surface = newSurface;
                    // Listeners are notified after the holder already points at the new surface,
                    // and the old objects are released only after every listener has been
                    // switched, so none is handed a surface that is already released.
                    Iterator it = holder.listeners.iterator();
                    while (it.hasNext()) {
                        SurfaceTextureHolder.SurfaceListener listener = (SurfaceTextureHolder.SurfaceListener) it.next();
                        listener.onSurfaceChanged(newSurface);
                    }
                    // Null old values, as when nothing was installed before, are skipped.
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
                    // Falls back to the public external storage root when the fragment has no
                    // context, when getExternalFilesDir returns null because shared storage is
                    // unavailable, or when the path is null.
                    if (fCtx == null || (externalDir = fCtx.getExternalFilesDir(null)) == null || (base = externalDir.getPath()) == null) {
                        base = Environment.getExternalStorageDirectory().getPath();
                    }
                    // The folder and the at-root flag are set before the view model loads the root
                    // storage for the context passed in, and the permission flag is set last,
                    // after that call returns.
                    storage.setCurrentFolder(new File(base));
                    storage.setAtRoot(true);
                    storage.getMyDocumentViewModel().getRootStorage(ctx);
                    storage.setPermissionRequested(true);
                    break;
                }

            default:
                {
                    AdAdapter adapt = (AdAdapter) this.target;
                    MoPubErrorCode errCode = (MoPubErrorCode) this.argument;
                    // The listener read from the adapter receives the error code only when it is
                    // non-null; otherwise the failure is dropped without notice.
                    AdLifecycleListener.InteractionListener iface = adapt.a;
                    if (iface != null) {
                        iface.onAdFailed(errCode);
                    }
                }
        }
    }
}
