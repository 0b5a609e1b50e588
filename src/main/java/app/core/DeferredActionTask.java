/*
 * Runs one of many unrelated deferred actions, chosen by the integer type given at construction
 * and applied to the target and argument stored with it. Each case casts target and argument to
 * the types it expects, so the creator must pair a type with matching objects or run fails with
 * ClassCastException. Cases 0 to 22 are explicit, and any other value, negative ones included,
 * falls to the default, which reports an ad load failure. Several cases pass both objects
 * unchanged to static helpers on other classes. Others do the work inline and guard third-party
 * calls with ExceptionGuard or Kotlin null checks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.artifex.sonui.editor.Utilities;
import com.artifex.sonui.editor.placementtool.StampPlacementTool;
import com.artifex.sonui.phoenix.DocumentFragment;
import com.artifex.sonui.phoenix.pdf.SelectImageDialog;
import com.artifex.sonui.phoenix.pdf.StampSelector;
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.Utility;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;
import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.mbridge.msdk.out.MBBannerView;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DeferredActionTask implements Runnable {
    /**
     * Selects the case in run; it is fixed at construction together with target and argument.
     */
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DeferredActionTask(int type, Object target, Object argument) {
        this.taskType = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        switch (taskType) {
            // Cases 0 to 2 pass target and argument straight to static helpers; cases 0 and 2 pass
            // the argument as an Exception.
            case 0:
                com.applovin.exoplayer2.b.g.a.d((com.applovin.exoplayer2.b.g.a) this.target, (Exception) this.argument);
                return;
            case 1:
                com.applovin.exoplayer2.m.n.a.h((com.applovin.exoplayer2.m.n.a) this.target,
                        (com.applovin.exoplayer2.m.o) this.argument);
                return;
            case 2:
                com.applovin.exoplayer2.m.n.a.a((com.applovin.exoplayer2.m.n.a) this.target, (Exception) this.argument);
                return;
            case 3:
                Object obj = this.target;
                Object listener = this.argument;
                Utilities.q((Activity) obj, (Utilities.passwordDialogListener) listener);
                return;
            case 4:
                Object fragment = this.target;
                Object runnable = this.argument;
                ((DocumentFragment) fragment).onSaveButton((Runnable) runnable);
                return;
            case 5:
                Object onResult = this.target;
                Object selectImageDialog = this.argument;
                // The stamp is the bitmap the dialog holds when it is dismissed.
                ((StampPlacementTool.StampSelector.OnResult) onResult).gotResult(((SelectImageDialog) selectImageDialog).getBitmap());
                return;
            case 6:
                BaseSdkApplication.runShowResumeAd((BaseSdkApplication) this.target, (Activity) this.argument);
                return;
            case 7:
                CommonAdsListenerAdapter listenerAdapter = (CommonAdsListenerAdapter) this.target;
                // The timer is read from the Holder only when the task runs, so the task cancels
                // whatever timer the Holder holds at that moment.
                Holder reference = (Holder) this.argument;
                // This check throws when the Holder is null, before the listener is told anything.
                Intrinsics.checkNotNullParameter(reference, "$timerWaitAds");
                // A null adapter is allowed: the failure callback is skipped, but the timer is
                // still cancelled.
                if (listenerAdapter != null) {
                    listenerAdapter.onAdsShowFail();
                }
                CountDownTimer timer = (CountDownTimer) reference.value;
                if (timer != null) {
                    timer.cancel();
                }
                return;
            case 8:
                BillingProcessor.b((BillingProcessor.ISkuDetailsResponseListener) this.target, (String) this.argument);
                return;
            case 9:
                final AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.target;
                final AppEvent appEvent = (AppEvent) this.argument;
                // If ExceptionGuard already marks AppEventQueue as crashing, the event is dropped
                // without being queued. Otherwise any Throwable, including a failed null check,
                // goes to handleThrowable and does not escape run.
                if (ExceptionGuard.isObjectCrashing(AppEventQueue.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(appEvent, "$appEvent");

                    // The served queue keeps the event and flushes it when its store grows past the
                    // threshold, or on its timer.
                    AppEventQueue.add(accessTokenAppIdPair, appEvent);
                } catch (Throwable th) {
                    ExceptionGuard.handleThrowable(AppEventQueue.class, th);
                }
                return;
            case 10:
                final String eventName = (String) this.target;
                final Bundle parameters = (Bundle) this.argument;
                // Uses the same guard as case 9, keyed on AppEventsLogger.
                if (ExceptionGuard.isObjectCrashing(AppEventsLogger.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(eventName, "$eventName");
                    Intrinsics.checkNotNullParameter(parameters, "$parameters");
                    // A new logger is built on every run, from the application context with a null
                    // second argument.
                    new AppEventsLogger(FacebookSdk.getApplicationContext(), null).logEvent(eventName, parameters);
                } catch (Throwable th2) {
                    ExceptionGuard.handleThrowable(AppEventsLogger.class, th2);
                }
                return;
            case 11:
                String tree = (String) this.target;
                ViewIndexer graphRequestHelper = (ViewIndexer) this.argument;
                // Uses the same crash guard, keyed on ViewIndexer.
                if (ExceptionGuard.isObjectCrashing(ViewIndexer.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(tree, "$tree");
                    Intrinsics.checkNotNullParameter(graphRequestHelper, "this$0");
                    String hash = Utility.md5hash(tree);
                    // The request carries the current access token, which is null when no user is
                    // logged in, the SDK's application id and the fixed label app_indexing.
                    AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
                    // The indexer skips a tree with the same MD5 as the last one it sent.
                    graphRequestHelper.processRequest(ViewIndexer.buildAppIndexingRequest(tree, currentAccessToken, FacebookSdk.getApplicationId(), "app_indexing"), hash);
                } catch (Throwable th3) {
                    ExceptionGuard.handleThrowable(ViewIndexer.class, th3);
                }
                return;
            case 12:
                // Only the argument is used in this case; target is ignored.
                com.google.android.exoplayer2.PlayerMessage message = (com.google.android.exoplayer2.PlayerMessage) this.argument;
                try {
                    // A cancelled message is neither delivered nor marked as processed.
                    if (!message.isCanceled()) {
                        try {
                            message.getTarget().handleMessage(message.getType(), message.getPayload());
                        } finally {
                            // The message is marked processed even when handleMessage throws, so a
                            // caller blocked until delivery is released on failure too.
                            message.markAsProcessed(true);
                        }
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    // The playback exception is logged under the ExoPlayerImplInternal tag and
                    // rethrown unchecked, because run cannot throw checked exceptions.
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 13:
                // The served player's audio renderer hands its events to its own listener; the app
                // never builds this kind.
                throw new UnsupportedOperationException("audio events are dispatched by the player");
            case 14:
                FirebaseMessaging.j((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                return;
            case 15:
                AppStartTrace.g((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                return;
            case 16:
                CpuGaugeCollector.a((CpuGaugeCollector) this.target, (Timer) this.argument);
                return;
            case 17:
                final String it = (String) this.argument;
                CloudFileFragment cloudFileFragment = (CloudFileFragment) this.target;
                Intrinsics.checkNotNullParameter(cloudFileFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // The opening dialog is dismissed only if it exists and is showing; the download
                // dialog is dismissed whenever it exists.
                if (cloudFileFragment.openingDialog != null ? cloudFileFragment.openingDialog.isShowing() : false) {
                    Dialog dialog = cloudFileFragment.openingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                Dialog dialog2 = cloudFileFragment.downloadDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // isDownloadMode decides which success event is logged, whether the path is saved,
                // and which placement and callback the full-screen ad uses.
                if (cloudFileFragment.isDownloadMode) {
                    AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "download_file_success");
                    // The shared store is created on first use and kept in PrefsProvider for later
                    // runs.
                    PreferencesStore preferencesStore = PrefsProvider.preferencesStore;
                    if (preferencesStore == null) {
                        preferencesStore = new PreferencesStore();
                        PrefsProvider.preferencesStore = preferencesStore;
                    }
                    // This check cannot fail, because the store was made non-null just above.
                    Intrinsics.checkNotNull(preferencesStore);
                    // Each step of the preference write is null-checked, so a store without
                    // preferences skips saving lastDownloadFile. apply writes in the background.
                    SharedPreferences sp = preferencesStore.preferences;
                    if (sp != null) {
                        SharedPreferences.Editor edit = sp.edit();
                        if (edit != null) {
                            SharedPreferences.Editor putString = edit.putString("lastDownloadFile", it);
                            if (putString != null) {
                                putString.apply();
                            }
                        }
                    }
                    // The ad is shown only after the path is saved; CloudDownloadCallback receives
                    // the fragment and the path.
                    AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), cloudFileFragment.getActivity(), "cloud_download_file", "cloud_download_file", new CloudDownloadCallback(cloudFileFragment, it));
                } else {
                    // In open mode nothing is saved; only the open event is logged, and the ad
                    // uses the cloud_open_file placement with CloudOpenCallback.
                    AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "open_file_success");
                    BaseSdkController instance = BaseSdkController.Companion.getInstance() ;
                    AdsHelper2.showFullScreenAd(instance, cloudFileFragment.getActivity(), "cloud_open_file", "cloud_open_file", new CloudOpenCallback(cloudFileFragment, it));
                }
                return;
            case 18:
                final RecentTabsFragment recentTabsFragment = (RecentTabsFragment) this.target;
                final SortViewType sortViewType = (SortViewType) this.argument;
                int defaultPosition = RecentTabsFragment.defaultPosition;
                // After both null checks, the new sort view goes to the fragment's
                // MyDocumentViewModel, read through viewModel.getValue().
                Intrinsics.checkNotNullParameter(recentTabsFragment, "this$0");
                Intrinsics.checkNotNullParameter(sortViewType, "$sortViewType");
                ((MyDocumentViewModel) recentTabsFragment.viewModel.getValue()).changeSortView(sortViewType);
                return;
            case 19:
                final EditImageTextFragment editImageTextFragment = (EditImageTextFragment) this.target;
                final ArrayList arrList = (ArrayList) this.argument;
                Intrinsics.checkNotNullParameter(editImageTextFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrList, "$arrList");
                final BaseSdkController instance = BaseSdkController.Companion.getInstance() ;
                // The recognized list travels in RecognizeConfirmCallback together with the
                // fragment, and the same placement string is passed for both name arguments.
                AdsHelper2.showFullScreenAd(instance, editImageTextFragment.getActivity(), "edit_text_recognize_confirm", "edit_text_recognize_confirm", new RecognizeConfirmCallback(editImageTextFragment, arrList));
                return;
            case 20:
                com.inmobi.media.ag.j((com.inmobi.media.ag) this.target, (com.inmobi.media.hq) this.argument);
                return;
            case 21:
                String placementId = (String) this.target;
                // Here the placement id string is the target and the adapter is the argument.
                MintegralAdapter.b(placementId, (MintegralAdapter) this.argument);
                return;
            case 22:
                MintegralAdapter.d((MBBannerView) this.target, (MintegralAdapter) this.argument);
                return;
            // Any type not matched above reports a load failure with the given MoPub error code to
            // the adapter's a_5 listener. If no listener is set, the error is dropped.
            default:
                AdAdapter adAdapter = (AdAdapter) this.target;
                MoPubErrorCode errorCode = (MoPubErrorCode) this.argument;
                AdLifecycleListener.LoadListener l = adAdapter.a_5;
                if (l != null)
                    l.onAdLoadFailed(errorCode);
                return;
        }
    }
}
