/*
 * Answers many unrelated callback interfaces with a single class, where the constructor's kind
 * picks the branch in the four methods that switch on it: b, handleToggle, createExtractors and
 * evaluate. b rebuilds media objects from Bundle entries. handleToggle reacts to a feature switch
 * in one of several ways: loading feature configs, scheduling work, sending a settings request,
 * flipping MonitorSwitch, or starting AppMonitor. The remaining methods cast their argument and
 * forward it to a single call. Those methods behave identically for every kind, so the kind
 * matters only for the interface a caller actually invokes.
 */
package app.core

import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResult

import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.g_2
import com.artifex.sonui.editor.NUIDocView
import com.facebook.GraphRequest
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.common.collect.ImmutableList
import com.google.common.primitives.Ints
import com.microsoft.graph.httpcore.middlewareoption.IShouldRetry
import com.microsoft.graph.httpcore.middlewareoption.RetryOptions

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

import org.json.JSONException

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour.
 */
class ModuleDispatcher(
    val kind: Int
) : ItemFunction, com.applovin.exoplayer2.g.e.g.a, com.applovin.exoplayer2.e.l,
    g_2.a, ResultCallback, FeatureGate.Callback, com.google.android.exoplayer2.f.a, EventDispatch.Action, ValueFunction,
    ExtractorRegistry.ExtensionLoading.ConstructorSource, TrackExtractorFactory,
    MediaCodecUtil.e, ListenerQueue.Event, IShouldRetry {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Probes the FLAC extension by reflection. Only when FlacLibrary.isAvailable returns
     * Boolean.TRUE is FlacExtractor loaded, checked as a TrackExtractor subclass, and its
     * single-int constructor returned; a false or null answer yields null. Reflection failures
     * propagate as declared above, for example ClassNotFoundException when the extension is absent
     * from the classpath.
     */
    override fun getConstructor2(): Constructor<out TrackExtractor>? {
		return if (java.lang.Boolean.TRUE == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable")
				.invoke(null)
        ) Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(
            TrackExtractor::class.java
        ).getConstructor(Int::class.javaPrimitiveType
        ) else null
	}

	/**
	 * Any argument that is not a TransformSource, including null, fails at the cast instead of
	 * producing a value.
	 */
	override fun apply(o: Any?): Any {
        return (o as TransformSource).transform()
	}

	override fun b(bundle: Bundle): com.google.android.exoplayer2.f {
        when (this.kind) {
            13 -> {
                // The int under the first key must be 0; an absent key reads as the default -1 and
                // fails the argument check.
                ArgChecks.checkArgument(bundle.getInt(com.google.android.exoplayer2.p.a(0), -1) == 0)
                // The boolean under the second key chooses between two constructors: the
                // one-argument form, fed the third key's boolean, or the no-argument one. Both
                // booleans read as false when missing.
                return if (bundle.getBoolean(com.google.android.exoplayer2.p.a(1), false)) {
                    com.google.android.exoplayer2.p(bundle.getBoolean(
                            com.google.android.exoplayer2.p.a(2), false)
                    )
                } else com.google.android.exoplayer2.p()
            }
            14 -> {
                val builder = com.google.android.exoplayer2.s.a()
                // Text fields are copied unconditionally, so missing keys leave them null. The
                // optional numeric fields below are set only after containsKey, because getInt
                // would otherwise turn an absent value into 0 and overwrite what the builder
                // already holds.
                builder.a = bundle.getCharSequence(com.google.android.exoplayer2.s.a(0))
                builder.b = bundle.getCharSequence(com.google.android.exoplayer2.s.a(1))
                builder.c = bundle.getCharSequence(com.google.android.exoplayer2.s.a(2))
                builder.d = bundle.getCharSequence(com.google.android.exoplayer2.s.a(3))
                builder.e = bundle.getCharSequence(com.google.android.exoplayer2.s.a(4))
                builder.f = bundle.getCharSequence(com.google.android.exoplayer2.s.a(5))
                builder.g = bundle.getCharSequence(com.google.android.exoplayer2.s.a(6))
                val byteArray = bundle.getByteArray(com.google.android.exoplayer2.s.a(10))
                // An absent key gives null rather than 0, so "not stored" stays distinct from a
                // stored 0.
                val integer: Int? =
                    if (bundle.containsKey(com.google.android.exoplayer2.s.a(29))) {
                        bundle.getInt(com.google.android.exoplayer2.s.a(29))
                    } else null
                // The byte array is cloned so the builder never shares the array held by the
                // bundle.
                builder.a_6 = byteArray?.clone()
                builder.a_7 = integer
                builder.a_8 = bundle.getParcelable(com.google.android.exoplayer2.s.a(11))
                builder.h_4 = bundle.getCharSequence(com.google.android.exoplayer2.s.a(22))
                builder.i_4 = bundle.getCharSequence(com.google.android.exoplayer2.s.a(23))
                builder.j_3 = bundle.getCharSequence(com.google.android.exoplayer2.s.a(24))
                builder.k_4 = bundle.getCharSequence(com.google.android.exoplayer2.s.a(27))
                builder.l_3 = bundle.getCharSequence(com.google.android.exoplayer2.s.a(28))
                builder.m = bundle.getCharSequence(com.google.android.exoplayer2.s.a(30))
                builder.a_10 = bundle.getBundle(com.google.android.exoplayer2.s.a(1000))
                val creator = com.google.android.exoplayer2.z.a
                // The nested bundles under s.a(8) and s.a(9) are decoded with the same creator. A
                // key that is present but holds a null bundle leaves its field untouched.
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(8))) {
                    val nestedBundle = bundle.getBundle(com.google.android.exoplayer2.s.a(8))
                    if (nestedBundle != null) {
                        builder.a_5 = creator.b(nestedBundle) as com.google.android.exoplayer2.z?
                    }
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(9))) {
                    val nestedBundle = bundle.getBundle(com.google.android.exoplayer2.s.a(9))
                    if (nestedBundle != null) {
                        builder.b_4 = creator.b(nestedBundle) as com.google.android.exoplayer2.z?
                    }
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(12))) {
                    builder.b_5 = bundle.getInt(com.google.android.exoplayer2.s.a(12))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(13))) {
                    builder.c_3 = bundle.getInt(com.google.android.exoplayer2.s.a(13))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(14))) {
                    builder.d_4 = bundle.getInt(com.google.android.exoplayer2.s.a(14))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(15))) {
                    builder.a_9 = bundle.getBoolean(com.google.android.exoplayer2.s.a(15))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(16))) {
                    builder.e_4 = bundle.getInt(com.google.android.exoplayer2.s.a(16))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(17))) {
                    builder.f_3 = bundle.getInt(com.google.android.exoplayer2.s.a(17))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(18))) {
                    builder.g_4 = bundle.getInt(com.google.android.exoplayer2.s.a(18))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(19))) {
                    builder.h = bundle.getInt(com.google.android.exoplayer2.s.a(19))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(20))) {
                    builder.i = bundle.getInt(com.google.android.exoplayer2.s.a(20))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(21))) {
                    builder.j = bundle.getInt(com.google.android.exoplayer2.s.a(21))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(25))) {
                    builder.k = bundle.getInt(com.google.android.exoplayer2.s.a(25))
                }
                if (bundle.containsKey(com.google.android.exoplayer2.s.a(26))) {
                    builder.l = bundle.getInt(com.google.android.exoplayer2.s.a(26))
                }
                return com.google.android.exoplayer2.s(builder)
            }
            25 -> {
                // Keys here are Integer.toString(n, 36), which for 0 and 1 gives simply "0" and
                // "1". A missing list becomes an empty ImmutableList and a missing string becomes
                // "", so the group is still built.
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(
                        Integer.toString(0, 36)
                )
                val list: List<com.google.android.exoplayer2.n> = if (parcelableArrayList == null) ImmutableList.of() else BundleLists.fromBundles(
                            com.google.android.exoplayer2.n.a_5, parcelableArrayList
                        )
                val string = bundle.getString(Integer.toString(1, 36), "")
                return MediaTrackGroup(string, *list.toTypedArray<com.google.android.exoplayer2.n>())
            }
            else -> {
                // Unlike kind 25, both entries are required here: a missing group bundle or int
                // array throws at !!. Ints.asList wraps the int array as a fixed-size list backed
                // by that array.
                val groupBundle = bundle.getBundle(Integer.toString(0, 36))!!
                val group = MediaTrackGroup.CREATOR.b(groupBundle) as MediaTrackGroup
                val intArray = bundle.getIntArray(Integer.toString(1, 36))!!
                return TrackGroupOverride(group, Ints.asList(*intArray))
            }
        }
    }

    override fun handleToggle(enabled: Boolean) {
        when (this.kind) {
            // Runs only when both the toggle and SdkSettings are on, loading three feature
            // configs, each with its own callback. The ANR callback is ModuleDispatcher(10), and
            // kind 10 falls into the else branch of this method.
            6 -> {
				if (enabled && SdkSettings.isEnabled()) {
					val crashFeature = FeatureGate.Feature.CrashReport
                    val crashCallback = HandlerDispatcher(16)
					FeatureConfigLoader.load(FeatureCheck(crashCallback, crashFeature))
					val errorFeature = FeatureGate.Feature.ErrorReport
                    val errorCallback = CreatorDispatcher(17)
					FeatureConfigLoader.load(FeatureCheck(errorCallback, errorFeature))
					val anrFeature = FeatureGate.Feature.AnrReport
                    val anrCallback = ModuleDispatcher(10)
					FeatureConfigLoader.load(FeatureCheck(anrCallback, anrFeature))
				}
			}
            // The inner catch swallows every Exception from scheduling. Only Errors reach
            // ExceptionGuard.handleThrowable.
            7 -> {
                // Nothing happens when the toggle is off or when EventReporter is already marked
                // as crashing.
                if (enabled) {
                    if (!ExceptionGuard.isObjectCrashing(EventReporter::class.java)) {
                        try {
                            try {
                                SdkCore.getExecutor().execute(RunnableDispatcher(2))
                                return
                            } catch (e1: Exception) {
                                // scheduling failures are ignored
                                return
                            }
                        } catch (e1: Throwable) {
                            ExceptionGuard.handleThrowable(EventReporter::class.java, e1)
                            return
                        }
                    }
                    return
                }
            }
            8 -> {
                if (enabled) {
					val behavior = LogCategory.APP_EVENTS
                    try {
                        val callback = SettingsResponseHandler()
						// The settings path is the application id followed by /cloudbridge_settings.
						val request = GraphRequest(null, RuntimeHelpers.concat(SdkCore.getApplicationId(), "/cloudbridge_settings"), null,
							RequestMethod.GET, callback)
                        SdkCore.isLoggingEnabled(behavior)
                        request.d()
                        return
                    } catch (e1: JSONException) {
						// A JSONException from building or sending the request ends the call
						// without a rethrow or retry. Turning the toggle off does nothing in this
						// branch.
						ExceptionText.format(e1)
                        SdkCore.isLoggingEnabled(behavior)
                        return
                    }
                }
				return
			}
            // Kind 9 mirrors the toggle into MonitorSwitch.enabled in both directions, each
            // guarded by ExceptionGuard.
            9 -> {
				if (enabled) {
                    // While MonitorSwitch is marked as crashing, both paths leave its flag as it
                    // was.
                    if (!ExceptionGuard.isObjectCrashing(MonitorSwitch::class.java)) {
                        try {
                            MonitorSwitch.enabled.set(true)
                            return
                        } catch (e1: Throwable) {
                            ExceptionGuard.handleThrowable(MonitorSwitch::class.java, e1)
                            return
                        }
                    }
                    return
                }
                if (!ExceptionGuard.isObjectCrashing(MonitorSwitch::class.java)) {
                    try {
                        MonitorSwitch.enabled.set(false)
                        return
                    } catch (e1: Throwable) {
                        ExceptionGuard.handleThrowable(MonitorSwitch::class.java, e1)
                        return
                    }
                }
                return
            }
            else -> {
                // Turning the toggle off does nothing in this branch and never clears
                // AppMonitor.started.
                if (enabled) {
                    // Locking the class together with getAndSet means startup happens at most
                    // once, even when several toggles race.
                    synchronized(AppMonitor::class.java) {
                        if (!ExceptionGuard.isObjectCrashing(AppMonitor::class.java)) {
                            try {
                                // start only once, then run the periodic check every 500 ms
                                if (!AppMonitor.started.getAndSet(true)) {
                                    // The started flag is set before this check. If settings are
                                    // off at that moment, startTracking is skipped and later
                                    // toggles will not try again.
                                    if (SdkSettings.isEnabled()) {
                                        AppMonitor.startTracking()
                                    }
                                    // The scheduler has its own guard, so a failure there is
                                    // reported against PeriodicChecker rather than the outer
                                    // AppMonitor handler. The zero initial delay runs the first
                                    // check at once.
                                    if (!ExceptionGuard.isObjectCrashing(PeriodicChecker::class.java)) {
                                        try {
                                            PeriodicChecker.scheduler.scheduleAtFixedRate(
                                                PeriodicChecker.checkTask, 0L, 500, TimeUnit.MILLISECONDS
                                            )
                                        } catch (e2: Throwable) {
                                            ExceptionGuard.handleThrowable(PeriodicChecker::class.java, e2)
                                        }
                                    }
                                }
                            } catch (e1: Throwable) {
                                ExceptionGuard.handleThrowable(AppMonitor::class.java, e1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new one-element array on each call; getExtractors uses it and ignores its uri and
     * map.
     */
    fun createTrackExtractors(): Array<TrackExtractor> {
		return arrayOf<TrackExtractor>(DefaultTrackExtractor())
	}

	override fun getScore(o: Any?): Int {
        val info = o as com.google.android.exoplayer2.mediacodec.d
        // Returns 1 when the string in a starts with "OMX.google" and 0 otherwise. The test is
        // case-sensitive, so "omx.google.x" scores 0.
        return if (info.a.startsWith("OMX.google")) 1 else 0
	}

	/**
	 * Passes this instance, the uri and the map straight to ExtractorFactoryDefaults.create.
	 */
	override fun a(uri: Uri?, map: Map<String?, List<String?>?>): Array<h_2> {
		return ExtractorFactoryDefaults.create(this, uri, map)
	}

	override fun accept(o: Any?) {
        (o as com.google.android.exoplayer2.drm.b.a).c()
	}

	override fun createExtractors(): Array<h_2> {
        return when (this.kind) {
            // Only kind 2 takes the c.b() set. Every other kind, including kinds used for other
            // interfaces, takes the w.b() set.
            2 -> com.applovin.exoplayer2.e.h.c.b()
            else -> com.applovin.exoplayer2.e.i.w.b()
        }
	}

	override fun getExtractors(uri: Uri?, map: Map<String?, List<String?>?>?): Array<TrackExtractor> {
        return this.createTrackExtractors()
	}

	override fun showActivityResult(o: Any?) {
        // The argument must be an ActivityResult, which is forwarded unchanged.
        NUIDocView.a(o as ActivityResult)
	}

	override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return when (this.kind) {
            // Only kind 1 passes the five values on; every other kind answers false without
            // reading them.
            1 -> com.applovin.exoplayer2.e.f.d.f(majorVersion, id0, id1, id2, id3)
            else -> false
        }
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        return com.applovin.exoplayer2.j.c.e.b(bundle)
	}

	/**
	 * Any argument of another type fails at the cast before onRenderedFirstFrame is reached.
	 */
	override fun invoke(o: Any?) {
        (o as com.google.android.exoplayer2.x.c).onRenderedFirstFrame()
	}

	override fun shouldRetry(delay: Long, executionCount: Int, request: HttpRequest?, response: HttpResponse?): Boolean {
		// The retry decision is left entirely to RetryOptions.a, which receives the delay, count,
		// request and response unchanged; the kind plays no part.
		return RetryOptions.a(delay, executionCount, request, response)
	}
}
