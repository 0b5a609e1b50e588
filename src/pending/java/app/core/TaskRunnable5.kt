package app.core

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.artifex.sonui.phoenix.DocumentFragment
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor
import com.facebook.GraphRequest
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.dash.DashMediaSource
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
 * Runs one of several unrelated tasks chosen by taskId. target must be the type that case casts
 * to, or a ClassCastException is thrown. Any id outside 1 to 24 takes the final branch.
 */
class TaskRunnable5(val target: Any, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            1 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // This block yields true when the reflective path handled the recreation. Any
                    // false result falls back to a plain recreate below.
                    val recreated = run recreate@{
                        if (sdkInt >= 28) {
                            activity.recreate()
                            return@recreate true
                        }
                        // API 26 and 27 relaunch through the activity thread
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = ActivityRecreateHelper.relaunchActivityMethod
                        if (needsRelaunch && relaunchMethod == null) {
                            return@recreate false
                        }
                        // Neither stop method is available, so the reflective path cannot run and
                        // the plain recreate is used.
                        if (ActivityRecreateHelper.performStopMethod == null &&
                            ActivityRecreateHelper.performStopLegacyMethod == null
                        ) {
                            return@recreate false
                        }
                        try {
                            // A null token or activity thread also means falling back to the plain
                            // recreate.
                            val token = ActivityRecreateHelper.tokenField.get(activity)
                                ?: return@recreate false
                            val activityThread = ActivityRecreateHelper.activityThreadField.get(activity)
                                ?: return@recreate false
                            val application = activity.application
                            val callbacks = ActivityRecreateHelper.RecreateCallbacks(activity)
                            // Callbacks are registered before the relaunch so they see the new
                            // instance. The token is posted so it is assigned on the main thread
                            // after the current message.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            val mainHandler = ActivityRecreateHelper.mainHandler
                            mainHandler.post(TokenAssignTask(callbacks, token))
                            try {
                                if (needsRelaunch) {
                                    // relaunchMethod cannot be null here, because a null method
                                    // with needsRelaunch already returned false above.
                                    relaunchMethod!!.invoke(
                                        activityThread, token, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // The unregister is posted in finally, so the callbacks are
                                // removed even when the relaunch throws. It is queued after the
                                // token task.
                                mainHandler.post(UnregisterCallbacksTask(application, callbacks))
                            }
                            true
                        } catch (e: Throwable) {
                            false
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            2 -> {
                val task = target as ProcessLifecycleOwner
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP then needs no started
                // activity and a pause already sent, so the pause check must come first.
                val initStartingCount = task.mResumedCounter
                val delegate = task.mRegistry
                if (initStartingCount == 0) {
                    task.mPauseSent = true
                    delegate.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (task.mStartedCounter == 0 && task.mPauseSent) {
                    delegate.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    task.mStopSent = true
                }
            }
            3 -> {
                val context = target as Context
                // With no core threads and zero keep-alive, the single worker thread exits once
                // the unbounded queue is empty.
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
                DocumentFragment.b1(fragment)
            }
            7 -> {
                val processor = target as BillingProcessor.IPurchasesResponseListener
                BillingProcessor.c(processor)
            }
            8 -> {
                val holder = target as ItemListAdapter

                // The list is cleared before notifying so the adapter redraws with no items.
                holder.items.clear()
                holder.notifyDataSetChanged()
            }
            9 -> {
                val request = target as GraphRequest
                // The graph path must split into exactly two parts, such as "123/activities".
                // Anything else is logged and the request is dropped.
                val pathComponents = request.graphPath?.split("/")
                if (pathComponents == null || pathComponents.size != 2) {
                    SdkLogger.log(
                        LogCategory.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s", request
                    )
                    return
                }

                val cloudBridgeUrl: String
                try {
                    // Credentials that were never set surface as
                    // UninitializedPropertyAccessException. The event is then logged and dropped.
                    val credentials = CapiWebRequests.credentials
                    cloudBridgeUrl = "${credentials.cloudBridgeUrl}/capi/${credentials.datasetId}/events"
                } catch (e: UninitializedPropertyAccessException) {
                    SdkLogger.log(
                        LogCategory.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "\n Credentials not initialized Error when logging: \n%s", e
                    )
                    return
                }

                val graphObject = request.graphObject
                val transformedEvents: List<Map<String, Any>>? = if (graphObject != null) {
                    val cleanedData = JsonUtils.jsonObjectToMap(graphObject).toMutableMap()
                    // The request tag is stored under custom_events so the loop below can parse it
                    // like any other field.
                    cleanedData["custom_events"] = request.tag as Any
                    val dataBuilder = StringBuilder()
                    for (key in cleanedData.keys) {
                        dataBuilder.append(key)
                        dataBuilder.append(" : ")
                        dataBuilder.append(cleanedData[key])
                        dataBuilder.append(System.getProperty("line.separator"))
                    }
                    SdkLogger.log(
                        LogCategory.APP_EVENTS, "CAPITransformerWebRequests",
                        "\nGraph Request data: \n\n%s \n\n", dataBuilder
                    )

                    val userData = LinkedHashMap<String, Any>()
                    val appData = LinkedHashMap<String, Any>()
                    val customEvents = ArrayList<Map<String, Any>>()
                    val restOfData = LinkedHashMap<String, Any>()
                    // The "event" entry must be present as a String, otherwise this cast throws.
                    // Unknown values map to OTHER, which produces nothing to send.
                    val eventType = when (cleanedData["event"] as String) {
                        "MOBILE_APP_INSTALL" -> AppEventType.MOBILE_APP_INSTALL
                        "CUSTOM_APP_EVENTS" -> AppEventType.CUSTOM
                        else -> AppEventType.OTHER
                    }

                    if (eventType != AppEventType.OTHER) {
                        for ((key, value) in cleanedData) {
                            // Keys matching a UserAppDataField are routed to user or app data. All
                            // other keys are handled in the else branch.
                            val field = UserAppDataField.values().firstOrNull { it.rawValue == key }
                            if (field != null) {
                                val mapping = CapiEventTransformer.topLevelFieldMapping[field]
                                if (mapping != null) {
                                    // section 0 holds user data, section 1 app data
                                    when (mapping.section.ordinal) {
                                        0 -> if (field == UserAppDataField.USER_DATA) {
                                            try {
                                                // USER_DATA is a JSON string whose fields are merged
                                                // into userData. Malformed JSON is logged and
                                                // skipped.
                                                userData.putAll(JsonUtils.jsonObjectToMap(JSONObject(value as String)))
                                            } catch (e: JSONException) {
                                                SdkLogger.log(
                                                    LogCategory.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s", value, e
                                                )
                                            }
                                        } else {
                                            val capiField = CapiEventTransformer.topLevelFieldMapping[field]?.field
                                            if (capiField != null) {
                                                userData[capiField.rawValue] = value
                                            }
                                        }
                                        1 -> {
                                            val capiField = CapiEventTransformer.topLevelFieldMapping[field]?.field
                                            if (capiField != null) {
                                                appData[capiField.rawValue] = value
                                            }
                                        }
                                    }
                                }
                            } else {
                                val isCustomEvents = key == "custom_events"
                                val isString = value is String
                                // Only a string custom_events on a CUSTOM event is parsed. Any
                                // other key is kept only if it names a known OtherEventField.
                                if (eventType != AppEventType.CUSTOM || !isCustomEvents || !isString) {
                                    val otherField = CapiEventTransformer.OtherEventField.values()
                                        .firstOrNull { it.rawValue == key }
                                    if (otherField != null) {
                                        restOfData[key] = value
                                    }
                                } else {
                                    val appEvents = value as String
                                    val parsedEvents = ArrayList<Map<String, Any>>()
                                    val customEventList: ArrayList<Map<String, Any>>? = run parse@{
                                        try {
                                            for (event in JsonUtils.jsonArrayToList(JSONArray(appEvents))) {
                                                parsedEvents.add(JsonUtils.jsonObjectToMap(JSONObject(event)))
                                            }
                                        } catch (e: JSONException) {
                                            SdkLogger.log(
                                                LogCategory.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s", appEvents, e
                                            )
                                            return@parse null
                                        }
                                        // An unparseable or empty list gives no custom events. A
                                        // CUSTOM request then yields null and nothing is sent.
                                        if (parsedEvents.isEmpty()) {
                                            return@parse null
                                        }
                                        val result = ArrayList<Map<String, Any>>()
                                        for (event in parsedEvents) {
                                            val customData = LinkedHashMap<String, Any>()
                                            val transformedEvent = LinkedHashMap<String, Any>()
                                            for (eventKey in event.keys) {
                                                val customField = CustomEventField.values()
                                                    .firstOrNull { it.rawValue == eventKey }
                                                val customMapping =
                                                    CapiEventTransformer.customEventFieldMapping[customField]
                                                if (customField != null && customMapping != null) {
                                                    val capiCustomField = customMapping.field
                                                    val section = customMapping.section
                                                    if (section != null) {
                                                        // Fields that have a section go into custom_data
                                                        // only when that section is CUSTOM_DATA. Fields in
                                                        // other sections are dropped.
                                                        if (section == CustomEventSection.CUSTOM_DATA) {
                                                            customData[capiCustomField.rawValue] =
                                                                CapiEventTransformer.transformValue(
                                                                    event[eventKey] as Any, eventKey
                                                                ) as Any
                                                        }
                                                    } else {
                                                        try {
                                                            val capiKey = capiCustomField.rawValue
                                                            if (customField == CustomEventField.EVENT_NAME &&
                                                                (event[eventKey] as String?) != null
                                                            ) {
                                                                var eventName = event[eventKey] as String
                                                                val standardEvents =
                                                                    CapiEventTransformer.standardEventMapping
                                                                // Known event names are replaced by their standard
                                                                // rawValue. Unknown names pass through unchanged.
                                                                if (standardEvents.containsKey(eventName)) {
                                                                    eventName = standardEvents[eventName]?.rawValue ?: ""
                                                                }
                                                                transformedEvent[capiKey] = eventName
                                                                // continue skips the EVENT_TIME check for this key.
                                                                continue
                                                            }
                                                            // A non-Int time throws ClassCastException here. The
                                                            // exception is logged and only that field is
                                                            // skipped.
                                                            if (customField == CustomEventField.EVENT_TIME &&
                                                                (event[eventKey] as Int?) != null
                                                            ) {
                                                                transformedEvent[capiKey] =
                                                                    CapiEventTransformer.transformValue(
                                                                        event[eventKey] as Any, eventKey
                                                                    ) as Any
                                                            }
                                                        } catch (e: ClassCastException) {
                                                            SdkLogger.log(
                                                                LogCategory.APP_EVENTS,
                                                                "AppEventsConversionsAPITransformer",
                                                                "\n transformEvents ClassCastException: \n %s ",
                                                                e.stackTraceToString()
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            // custom_data is added only when it holds at least one
                                            // field.
                                            if (customData.isNotEmpty()) {
                                                transformedEvent["custom_data"] = customData
                                            }
                                            result.add(transformedEvent)
                                        }
                                        result
                                    }
                                    if (customEventList != null) {
                                        customEvents.addAll(customEventList)
                                    }
                                }
                            }
                        }
                    }

                    if (eventType != AppEventType.OTHER) {
                        val installTimestamp = cleanedData["install_timestamp"]
                        val commonFields = LinkedHashMap<String, Any>()
                        commonFields["action_source"] = "app"
                        commonFields["user_data"] = userData
                        commonFields["app_data"] = appData
                        // restOfData is put after the fixed keys, so a same-named entry in
                        // restOfData replaces them.
                        commonFields.putAll(restOfData)
                        when (eventType) {
                            // An install event needs install_timestamp. Without it the result is
                            // null and nothing is sent.
                            AppEventType.MOBILE_APP_INSTALL -> if (installTimestamp != null) {
                                val installEvent = LinkedHashMap<String, Any>()
                                installEvent.putAll(commonFields)
                                installEvent["event_name"] = "MobileAppInstall"
                                installEvent["event_time"] = installTimestamp
                                listOf(installEvent)
                            } else {
                                null
                            }
                            AppEventType.CUSTOM -> if (customEvents.isNotEmpty()) {
                                val events = ArrayList<Map<String, Any>>()
                                for (customEvent in customEvents) {
                                    val mergedEvent = LinkedHashMap<String, Any>()
                                    mergedEvent.putAll(commonFields)
                                    // Custom event keys are put after the common fields, so they
                                    // override any common field with the same name.
                                    mergedEvent.putAll(customEvent)
                                    events.add(mergedEvent)
                                }
                                events
                            } else {
                                null
                            }
                            else -> null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                if (transformedEvents == null) {
                    return
                }

                CapiWebRequests.transformedEvents.addAll(transformedEvents)
                // keep at most 1000 pending events, dropping the oldest
                val dropCount = max(0, CapiWebRequests.transformedEvents.size - 1000)
                if (dropCount > 0) {
                    CapiWebRequests.transformedEvents =
                        CapiWebRequests.transformedEvents.drop(dropCount) as MutableList<Map<String, Any>>
                }
                // A request carries at most 10 events. With 25 pending, 10 are sent and 15 stay
                // queued for a later run.
                val processedCount = min(CapiWebRequests.transformedEvents.size, 10)
                val currentBatch = CapiWebRequests.transformedEvents.slice(0 until processedCount)
                // The batch is taken off the pending list before sending. After that, only the
                // response handler holds it.
                CapiWebRequests.transformedEvents.subList(0, processedCount).clear()

                val jsonBodyMap = LinkedHashMap<String, Any>()
                jsonBodyMap["data"] = JSONArray(currentBatch)
                jsonBodyMap["accessKey"] = CapiWebRequests.credentials.accessKey
                val jsonBody = JSONObject(jsonBodyMap)
                // the access key stays out of the log
                val loggedBody = JSONObject(jsonBody.toString())
                loggedBody.remove("accessKey")
                SdkLogger.log(
                    LogCategory.APP_EVENTS, "CAPITransformerWebRequests",
                    "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                    cloudBridgeUrl, request, loggedBody.toString(2)
                )

                val requestBody = jsonBody.toString()
                val headers = mapOf("Content-Type" to "application/json")
                val responseHandler = CapiResponseHandler(currentBatch)
                try {
                    val connection = FirebasePerfUrlConnection.instrument(
                        URL(cloudBridgeUrl).openConnection()
                    ) as HttpURLConnection
                    connection.requestMethod = "POST"
                    for (header in headers.keys) {
                        connection.setRequestProperty(header, headers[header])
                    }
                    // doOutput is true for POST and PUT, which lets the body be written below.
                    connection.doOutput =
                        connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                    // A 60 second connect timeout applies, and no read timeout is set.
                    connection.connectTimeout = 60000

                    val out = BufferedOutputStream(connection.outputStream)
                    val writer = BufferedWriter(OutputStreamWriter(out, "UTF-8"))
                    writer.write(requestBody)
                    writer.flush()
                    writer.close()
                    out.close()

                    val responseBuilder = StringBuilder()
                    // The body is read only for acceptable status codes. For any other code the
                    // handler receives an empty string along with that code.
                    if (CapiWebRequests.acceptableStatusCodes.contains(connection.responseCode)) {
                        BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                            while (true) {
                                val line = reader.readLine() ?: break
                                responseBuilder.append(line)
                            }
                        }
                    }
                    val response = responseBuilder.toString()
                    SdkLogger.log(
                        LogCategory.APP_EVENTS, "CAPITransformerWebRequests",
                        "\nResponse Received: \n%s\n%s", response, connection.responseCode
                    )
                    responseHandler.invoke(response, connection.responseCode)
                } catch (e: UnknownHostException) {
                    SdkLogger.log(
                        LogCategory.APP_EVENTS, "CAPITransformerWebRequests",
                        "Connection failed, retrying: \n%s", e.toString()
                    )
                    responseHandler.invoke(null, 503)
                } catch (e: IOException) {
                    SdkLogger.log(
                        LogCategory.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "Send to server failed: \n%s", e.toString()
                    )
                }
            }
            10 -> {
                val configSdkAppFlyer = target as CrashGuardedTask
                // The task is skipped entirely once the guard reports this class as crashing. Any
                // throwable is handed to the guard instead of propagating.
                if (!ExceptionGuard.isObjectCrashing(CrashGuardedTask::class.java)) {
                    try {
                        configSdkAppFlyer.runGuarded()
                    } catch (th2: Throwable) {
                        ExceptionGuard.handleThrowable(
                            CrashGuardedTask::class.java,
                            th2
                        )
                    }
                }
            }
            11 -> {
                val task = target as TaskQueue.Task
                task.execute()
            }
            12 -> {
                val task = target as DefaultDrmSessionManager.PreacquiredSessionReference
                // isReleased makes a second run a no-op. The flag is set only after the release
                // and the removal from the owner's list.
                if (!task.isReleased) {
                    task.session?.release(task.eventDispatcher)
                    task.`this$0`.preacquiredSessionReferences.remove(task)
                    task.isReleased = true
                }
            }
            13 -> {
                val counter = target as RemainingCounter
                // The decrement and the check run under the lock, so concurrent runs count once
                // each. Reaching exactly zero completes, going below zero fails, and nothing
                // changes once isFinished is set.
                synchronized(counter.lock) {
                    if (!counter.isFinished) {
                        counter.remaining -= 1L
                        val remaining = counter.remaining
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
            14 -> {
                val period = target as com.google.android.exoplayer2.source.m
                period.g = true
            }
            15 -> {
                val loadEventMessageTask = target as DashMediaSource
                loadEventMessageTask.processManifest(false)
            }
            16 -> {
                val trace = target as AppStartTrace
                AppStartTrace.c(trace)
            }
            17 -> {
                val editor = target as BaseEditorFragment
                editor.refreshContent()
            }
            18 -> {
                val fragment = target as FileChooserFragment
                // The list scrolls to the top first, then the empty view shows only when the
                // adapter has zero items. A null adapter leaves the empty view hidden.
                fragment.mBinding?.let {
                    it.recyclerView?.scrollToPosition(0)
                }

                fragment.mBinding?.let {
                    val isEmpty = fragment.listAdapter?.itemCount == 0
                    it.flEmpty?.setVisibleIf(isEmpty)
                }
            }
            19 -> {
                val dialog = target as LoadingDialogHost
                val openingDialog = dialog.openingDialog
                // The dialog is dismissed only if it is showing, but continueAfterDialog always
                // runs.
                if (openingDialog?.isShowing == true) {
                    dialog.openingDialog?.dismiss()
                }
                dialog.continueAfterDialog()
            }
            20 -> {
                val fragment = target as ReaderFragment
                fragment.binding?.let {
                    // false switches without a smooth scroll animation.
                    it.pager?.setCurrentItem(0, false)
                }
            }
            21 -> {
                val fragment = target as StorageFragment
                fragment.binding?.loadingLayout?.hide()
            }
            22 -> {
                val fragment = target as MergePreviewFragment
                // The same event name is passed for both ad event arguments.
                val successEvent = "create_merge_done"
                AdsHelper2.showFullScreenAd(BaseSdkController.getInstance(), fragment.activity,
                    successEvent, successEvent, MergeDoneAdCallback(fragment))
            }
            23 -> {
                val splashActivity = target as SplashActivity
                AnalyticsLogger.logEvent(splashActivity, "SplashScreen", "init_data_success")
                BaseSdkController.getInstance().loadInterstitialAds(splashActivity, "start")
            }
            24 -> {
                val webView = target as BaseWebView
                BaseWebView.a(webView)
            }
            else -> {
                // The expired ad first reports a load failure to the listener, then invalidates
                // itself.
                val fullScreen = target as MoPubFullscreen
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubFullscreen.ADAPTER_NAME, "time in seconds")
                fullScreen.mLoadListener?.onAdLoadFailed(MoPubErrorCode.EXPIRED)
                fullScreen.onInvalidate()
            }
        }
    }
}
