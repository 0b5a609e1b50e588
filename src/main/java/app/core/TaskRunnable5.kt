/*
 * Runs one of many small, unrelated jobs on one target object, chosen by a numeric kind, so that
 * one Runnable class can be posted to handlers, executors or views for each of them. The
 * constructor stores the target and the kind, and run() casts the target to the type its branch
 * expects and then acts on it. Some branches refresh UI, close dialogs, count down a shared
 * counter, guard third-party setup code or report an expired full-screen ad. Several kinds throw
 * at once because their library performs that step internally.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import com.artifex.sonui.phoenix.DocumentFragment
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fendatec.wordoffice.business.splash.SplashActivity
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.BaseWebView
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubFullscreen
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The caller must pair each taskId with a target of the matching type; a mismatch fails in run()
 * with a ClassCastException, not at construction.
 */
class TaskRunnable5(val target: Any, val taskId: Int) : Runnable {

    override fun run() {
        // Any taskId not listed here, including zero or negative values, falls through to the
        // MoPubFullscreen branch.
        when (taskId) {
            1 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    // Core recreates at once from API 28 on; below that it relaunches the activity
                    // through the activity thread where it can, and falls back to a plain
                    // recreate.
                    ActivityCompat.recreate(activity)
                }
            }
            2 -> {
                // lifecycle-process sends the process's delayed ON_PAUSE and ON_STOP itself, on
                // counters it keeps private; this kind is never built.
                throw UnsupportedOperationException("lifecycle-process does this step itself")
            }
            3 -> {
                val context = target as Context
                // Zero core threads with an unbounded queue still starts a single worker for the
                // first task, and a zero keep-alive lets that worker end once the queue is empty.
                val executor = ThreadPoolExecutor(0, 1, 0L,
                        TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                executor.execute(DelayedRunnable(context, 0))
            }
            4 -> {
                val dispatcher = target as ResultDispatcher
                emptyList<Any>()
                throw NullPointerException()
            }
            5 -> {
                val player = target as com.applovin.exoplayer2.ui.d
                com.applovin.exoplayer2.ui.d.a(player)
            }
            6 -> {
                val fragment = target as DocumentFragment
                // The document view's update-UI callback, run after the view has changed.
                fragment.updateUI()
            }
            7 -> {
                val processor = target as BillingProcessor.IPurchasesResponseListener
                BillingProcessor.c(processor)
            }
            8 -> {
                val holder = target as ItemListAdapter<*, *>

                // The list is cleared before the notify so the adapter reports zero items when it
                // rebinds.
                holder.items.clear()
                holder.notifyDataSetChanged()
            }
            9 -> {
                val request = target as GraphRequest
                // The SDK turns the app-event request into Conversions API events and sends them
                // to the configured cloud bridge; a bad path or missing credentials are logged and
                // the request is dropped.
                AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint(request)
            }
            10 -> {
                val configSdkAppFlyer = target as Runnable
                // Classes the guard already reports as crashing are skipped entirely, and any
                // Throwable from the run is handed to the guard instead of propagating to the
                // caller's thread.
                if (!ExceptionGuard.isObjectCrashing(configSdkAppFlyer.javaClass)) {
                    try {
                        configSdkAppFlyer.run()
                    } catch (th2: Throwable) {
                        ExceptionGuard.handleThrowable(
                            configSdkAppFlyer.javaClass,
                            th2
                        )
                    }
                }
            }
            11 -> {
                val task = target as Runnable
                task.run()
            }
            12, 14, 15 -> {
                // ExoPlayer releases a preacquired DRM session, marks a progressive period's
                // seek map as seen and reprocesses a DASH manifest inside itself, on state it
                // keeps private; these kinds are never built.
                throw UnsupportedOperationException("the player library does this step itself")
            }
            13 -> {
                val counter = target as RemainingCounter
                // The lock serializes concurrent decrements, and a finished counter ignores
                // further calls.
                synchronized(counter.lock) {
                    if (!counter.isFinished) {
                        counter.remaining -= 1L
                        val remaining = counter.remaining
                        // For example, remaining 1 drops to 0 and the counter completes, while
                        // remaining 0 drops to -1 and the counter fails with an
                        // IllegalStateException.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                counter.fail(IllegalStateException())
                            } else {
                                counter.complete()
                            }
                        }
                    }
                }
            }
            16 -> {
                val trace = target as AppStartTrace
                AppStartTrace.c(trace)
            }
            17 -> {
                val editor = target as BaseEditorFragment
                editor.updateUI()
            }
            18 -> {
                val fragment = target as FileChooserFragment
                // Scrolling to the top happens first, then the empty view is shown or hidden.
                fragment.binding?.let {
                    it.recyclerView?.scrollToPosition(0)
                }

                fragment.binding?.let {
                    // With no adapter, null == 0 is false, so the empty view is treated as not
                    // empty.
                    val isEmpty = fragment.adapter?.itemCount == 0
                    it.emptyView?.setVisibleIf(isEmpty)
                }
            }
            19 -> {
                val dialog = target as LoadingDialogHost
                val openingDialog = dialog.openingDialog
                // The dialog is dismissed only while it is showing, but continueAfterDialog runs
                // in every case, even when there is no dialog.
                if (openingDialog?.isShowing == true) {
                    dialog.openingDialog?.dismiss()
                }
                dialog.continueAfterDialog()
            }
            20 -> {
                val fragment = target as ReaderFragment
                fragment.binding?.let {
                    // Passing false jumps straight to the first page without a smooth-scroll
                    // animation.
                    it.viewPager?.setCurrentItem(0, false)
                }
            }
            21 -> {
                val fragment = target as StorageFragment
                // Safe calls make this a no-op when the binding or its loading layout is null.
                fragment.binding?.loadingLayout?.hide()
            }
            22 -> {
                val fragment = target as MergePreviewFragment
                val successEvent = "create_merge_done"
                // The same event name is passed for both event arguments, and the callback
                // receives the fragment so it can act once the ad finishes.
                AdsHelper2.showFullScreenAd(BaseSdkController.getInstance(), fragment.activity,
                    successEvent, successEvent, MergeDoneAdCallback(fragment))
            }
            23 -> {
                val splashActivity = target as SplashActivity
                // The success event is logged before the interstitial for the "start" placement
                // begins loading.
                AnalyticsLogger.logEvent(splashActivity, "SplashScreen", "init_data_success")
                BaseSdkController.getInstance().loadInterstitialAds(splashActivity, "start")
            }
            24 -> {
                val webView = target as BaseWebView
                BaseWebView.a(webView)
            }
            else -> {
                val fullScreen = target as MoPubFullscreen
                // The ad is reported as expired in three steps: it is logged, the load listener is
                // told the load failed with EXPIRED if one is set, and then the ad is invalidated.
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubFullscreen.ADAPTER_NAME, "time in seconds")
                fullScreen.mLoadListener?.onAdLoadFailed(MoPubErrorCode.EXPIRED)
                fullScreen.onInvalidate()
            }
        }
    }
}
