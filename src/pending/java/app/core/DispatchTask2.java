/*
 * Wraps a deferred call in a Runnable. The constructor stores a numeric selector and two untyped
 * arguments, and run() switches on the selector to cast those arguments and make one call. Fields
 * are final and no state is shared between cases, so each instance makes the same call each time
 * it runs. Some cases check their arguments with Intrinsics first. Cases 6 and 10 hand any
 * throwable to ExceptionGuard, so it does not reach whoever runs the task.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.artifex.sonui.phoenix.DocumentFragment;
import com.meltato.sdk.common.sdk_ads.app.SDKAdsApplication;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One Runnable for many deferred actions. taskType picks the action and how firstArg and secondArg
 * are cast, so mismatched arguments fail with ClassCastException only when run.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Values 1 to 19 each have their own case. Any other value, including 0 and negatives, runs
     * the default branch.
     */
    public final int taskType;
    /**
     * In most cases this is the object acted on or passed as the first argument. Case 12 instead
     * only reads two field values from it.
     */
    public final Object firstArg;
    /**
     * This is cast per case and ignored by cases 8 and 13, so callers may pass anything there for
     * those selectors.
     */
    public final Object secondArg;


    /**
     * Nothing is checked here. A null argument passes any cast in run(), so it shows up later as a
     * NullPointerException or an Intrinsics failure.
     */
    public DispatchTask2(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }


    @Override
    public final void run() {
        int type = this.taskType;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (type) {
            case 1: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;
                // Calling getClass() on a null initializer throws NullPointerException before any
                // handler is created.
                initializer.getClass();
                // On API 28 and above the handler comes from ProfileInstallerInitializer.b.a.
                // Older releases use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0–999 ms and the total delay is
                // 5000–5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                // The ContextRunnable gets the context and mode 3 and runs on the main looper
                // later, not on the thread that ran this task.
                handler.postDelayed(new ContextRunnable(context, 3), delay + 5000);
                return;
            }
            case 2:
                com.applovin.exoplayer2.b.g.a.j((com.applovin.exoplayer2.b.g.a) first, (Exception) second);
                return;
            case 3:
                com.applovin.exoplayer2.m.n.a.f((com.applovin.exoplayer2.m.n.a) first, (String) second);
                return;
            case 4:
                DocumentFragment.F0((DocumentFragment) first, (Runnable) second);
                return;
            case 5:
                SDKAdsApplication.initApplovinDelayed((SDKAdsApplication) first, (Context) second);
                return;
            case 6: {
                String str = (String) first;
                AppEvent event = (AppEvent) second;
                AppEventDispatcher dispatcher = AppEventDispatcher.INSTANCE;
                // The whole block is skipped while ExceptionGuard reports the class disabled. Any
                // throwable goes to ExceptionGuard.handle instead of the caller.
                if (!ExceptionGuard.isDisabled(AppEventDispatcher.class)) {
                    try {
                        // These checks sit inside the outer try, so a null applicationId or event
                        // goes to ExceptionGuard.handle instead of leaving run().
                        Intrinsics.checkNotNullParameter(str, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        AppEventsService service = AppEventsService.INSTANCE;
                        List events = CollectionHelpers.listOf(event);
                        // The inner guard charges a failure in sendEvents to AppEventsService, not
                        // to the dispatcher. The event is sent as a one-element list.
                        if (!ExceptionGuard.isDisabled(AppEventsService.class)) {
                            try {
                                AppEventsService.INSTANCE.sendEvents(AppEventsService.EventType.CUSTOM_APP_EVENTS, str, events);
                            } catch (Throwable th) {
                                ExceptionGuard.handle(AppEventsService.class, th);
                            }
                        }
                    } catch (Throwable th) {
                        ExceptionGuard.handle(AppEventDispatcher.class, th);
                    }
                }
                return;
            }
            case 7: {
                String str2 = (String) first;
                String str3 = (String) second;

                // Unlike cases 6 and 10, these checks have no guard, so a null queriedEvent or
                // buttonText throws out of run().
                Intrinsics.checkNotNullParameter(str2, "$queriedEvent");
                Intrinsics.checkNotNullParameter(str3, "$buttonText");
                HashSet handledEvents = ButtonEventPredictor.handledEvents;
                // No feature values are supplied, only the event and button text.
                ButtonEventPredictor.Companion.process(str2, str3, new float[0]);
                return;
            }
            case 8: {
                // A null callback fails with NullPointerException at onSuccess, and nothing
                // catches it.
                CallbackRegistry.Callback callback = (CallbackRegistry.Callback) first;
                CallbackRegistry registry = CallbackRegistry.INSTANCE;
                // secondArg is ignored for this type.
                callback.onSuccess();
                return;
            }
            case 9: {
                TaskQueue.Node node = (TaskQueue.Node) first;
                TaskQueue queue = (TaskQueue) second;
                // These checks run before the try, so a null node throws before its task starts
                // and onNodeFinished is never called for it.
                Intrinsics.checkNotNullParameter(node, "$node");
                Intrinsics.checkNotNullParameter(queue, "this$0");
                // The finally block makes sure the queue hears the node finished even if its task
                // throws. The exception still leaves run().
                try {
                    node.task.run();
                } finally {
                    // onNodeFinished is reached exactly once per run, after node.task.run() either
                    // returns or throws.
                    queue.onNodeFinished(node);
                }
                return;
            }
            case 10: {
                LoginHeartbeatLogger heartbeatLogger = (LoginHeartbeatLogger) first;
                Bundle bundle = (Bundle) second;
                ScheduledExecutorService executor = LoginHeartbeatLogger.executor;
                if (!ExceptionGuard.isDisabled(LoginHeartbeatLogger.class)) {
                    try {
                        // These checks are inside the guarded try, so a null logger or bundle is
                        // handled by ExceptionGuard rather than thrown to the caller.
                        Intrinsics.checkNotNullParameter(heartbeatLogger, "this$0");
                        Intrinsics.checkNotNullParameter(bundle, "$bundle");
                        // The bundle is logged as-is under the event name
                        // fb_mobile_login_heartbeat through the logger's own eventLogger.
                        heartbeatLogger.eventLogger.logEvent(bundle, "fb_mobile_login_heartbeat");
                    } catch (Throwable th2) {
                        ExceptionGuard.handle(LoginHeartbeatLogger.class, th2);
                    }
                }
                return;
            }
            case 11: {
                com.google.android.exoplayer2.audio.b.a dispatcher = (com.google.android.exoplayer2.audio.b.a) first;
                Exception exc = (Exception) second;
                // As in case 1, getClass() makes a null dispatcher fail here with
                // NullPointerException.
                dispatcher.getClass();
                int sdkVersion = DeviceInfo.sdkVersion;
                dispatcher.a_5.h(exc);
                return;
            }
            case 12: {
                com.google.android.exoplayer2.drm.b.a eventInfo = (com.google.android.exoplayer2.drm.b.a) first;
                ((com.google.android.exoplayer2.drm.b) second).I(eventInfo.a_5, eventInfo.a_6);
                return;
            }
            case 13: {
                ConcatHelpers.requireObject(first);
                int adsMediaSourceValue = AdsMediaSource.a;
                throw null;
            }
            case 14: {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) first;
                DecoderStats stats = (DecoderStats) second;
                dispatcher.getClass();
                int sdkVersion = DeviceInfo.sdkVersion;
                // The stats go to the listener on whichever thread runs this task, so the listener
                // must accept calls from that thread.
                dispatcher.listener.onStatsReported(stats);
                return;
            }
            case 15: {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) first;
                Exception exc = (Exception) second;
                dispatcher.getClass();
                int sdkVersion = DeviceInfo.sdkVersion;
                // The exception is passed to the listener as a value, not thrown, so run() returns
                // normally after onError.
                dispatcher.listener.onError(exc);
                return;
            }
            case 16:
                Callables.b((Supplier) first, (Runnable) second);
                return;
            case 17:
                DeviceCacheManager.a((DeviceCacheManager) first, (Context) second);
                return;
            case 18:
                MemoryGaugeCollector.b((MemoryGaugeCollector) first, (Timer) second);
                return;
            case 19: {
                LanguageAdapter languageAdapter = (LanguageAdapter) first;

                Language language = (Language) second;
                // These checks are unguarded, so a null adapter or item throws out of run() before
                // the click callback fires.
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(language, "$item");
                // onItemClick receives the language that was captured when the task was built, not
                // one read at run time.
                languageAdapter.onItemClick.onSuccess(language);
                return;
            }
            // Taken for 0, negatives and any value above 19.
            default:
                // An unexpected selector still makes this call rather than doing nothing. With
                // non-null arguments of other types, the casts throw ClassCastException here.
                com.inmobi.media.cu.b((com.inmobi.media.cu) first, (String) second);
                return;
        }
    }
}
