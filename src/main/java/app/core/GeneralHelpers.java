/*
 * A set of static string-building, logging and crypto-provider registration helpers, plus
 * one-method implementations of several library callback interfaces. Most static helpers append to
 * a caller-supplied StringBuilder and then hand its text to a logger, provider or list, so the
 * caller's builder is changed by the call. The code-mapping helpers turn small integer codes into
 * offsets or names, and several of them throw on codes they do not map. No instance state is kept,
 * and both constructors do nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ironsource.mediationsdk.logger.IronLog;
import com.microsoft.graph.options.FunctionOption;
import com.microsoft.graph.requests.GraphServiceClient;
import com.microsoft.graph.requests.GroupRequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class GeneralHelpers implements ComponentRegistrarProcessor, Functions.Consumer2, SuccessContinuation
        , LibraryVersionComponent.VersionExtractor, com.google.android.exoplayer2.drm.ExoMediaDrm.Provider {
    /**
     * Holds 1 through 13 in order; copyPrefix copies its first length values.
     */
    public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};

    public static long currentTimeMillis() {
        Date now = new Date();
        return now.getTime();
    }

    /**
     * The capacity is only an initial size hint; a null argument is appended as the text null.
     */
    public static String buildString(int initialCapacity, String first, String second, String third, String fourth) {
        return new StringBuilder(initialCapacity)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();
    }

    /**
     * Anything already in the builder stays in front of the service root, and the builder keeps
     * the full URL after the call.
     */
    public static String appendServiceUrl(
            GraphServiceClient client,
            StringBuilder builder,
            String path,
            String suffix
    ) {
        builder.append(client.getServiceRoot());
        builder.append(path);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Uses the exception's toString, so the text has its class name and, when present, its
     * message.
     */
    public static String appendException(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    public static String appendInt(StringBuilder sb, String prefix, int value) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean flag, String suffix) {
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(int cap, String extra) {
        return new StringBuilder(cap).append(extra);
    }

    /**
     * The builder text, with suffix added, is registered as the class name for the algorithm and
     * OID. The caller's builder keeps that text, and a new empty builder is returned for the next
     * entry.
     */
    public static StringBuilder addAlgorithm(
            StringBuilder builder,
            String suffix,
            ConfigurableProvider configurableProvider,
            String algorithm, ASN1ObjectIdentifier asn1ObjectIdentifier) {
        builder.append(suffix);
        String result = builder.toString();
        configurableProvider.addAlgorithm(algorithm, asn1ObjectIdentifier, result);
        return new StringBuilder();
    }

    /**
     * The key is the builder text followed by the OID's dotted form, e.g. builder "X." and OID
     * 1.2.3 give the key "X.1.2.3", which maps to algo. The returned builder starts with initial,
     * ready for the next key.
     */
    public static StringBuilder addAlgorithmWithOid(
            StringBuilder sb,
            ASN1ObjectIdentifier oid,
            ConfigurableProvider provider,
            String algo,
            String initial) {
        sb.append(oid);
        String key = sb.toString();
        provider.addAlgorithm(key, algo);
        return new StringBuilder(initial);
    }

    public static void appendRequestUrl(
            GroupRequestBuilder requestBuilder,
            String newSegment,
            StringBuilder builder,
            String first,
            String second
    ) {
        // Nothing is returned; the result exists only in the caller's builder.
        builder.append(requestBuilder.getRequestUrlWithAdditionalSegment(newSegment));
        builder.append(first);
        builder.append(second);
    }

    public static void logDebug(String tag, int value, String label) {
        // The first argument starts the message and label is the log tag, e.g. ("count=", 3, "X")
        // logs count=3 under tag X.
        String message = new StringBuilder(tag).append(value).toString();
        Log.d(label, message);
    }

    public static void addFunctionOption(
            String name,
            Boolean value,
            ArrayList options
    ) {
        FunctionOption option = new FunctionOption(name, value);
        options.add(option);
    }

    @Override
    public final String extract(Object context) {
        // The app's target SDK, as the registrar reports it for the library version component.
        return String.valueOf(((Context) context).getApplicationInfo().targetSdkVersion);
    }


    @Override
    public final Task then(Object response) {
        return Tasks.forResult(null);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Passes the registrar's components through unchanged.
        return componentRegistrar.getComponents();
    }

    @Override
    public final void invoke(Object listener) {
        // Only a PlayerEventListener is accepted; the three callbacks run in this fixed order.
        PlayerEventListener callResponseListener = (PlayerEventListener) listener;
        callResponseListener.onDecoderInitialized();
        callResponseListener.onDecoderInitializedAt();
        callResponseListener.onDecoderReady();
    }

    @Override
    public com.google.android.exoplayer2.drm.ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            return com.google.android.exoplayer2.drm.FrameworkMediaDrm.newInstance(uuid);
        } catch (Exception e) {
            // Any failure falls back to the no-op DRM implementation
            com.google.android.exoplayer2.util.Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new com.google.android.exoplayer2.drm.DummyExoMediaDrm();
        }
    }

    public static void checkArgs(
            String serviceName,
            String serviceNameParam,
            String serviceId,
            String serviceIdParam,
            String appName,
            String appNameParam,
            AdsScriptName adsScriptName,
            String adsScriptNameParam
    ) {
        // Each value is checked with the parameter name paired after it; the first null stops the
        // checks there.
        Intrinsics.checkNotNullParameter(serviceName, serviceNameParam);
        Intrinsics.checkNotNullParameter(serviceId, serviceIdParam);
        Intrinsics.checkNotNullParameter(appName, appNameParam);
        Intrinsics.checkNotNullParameter(adsScriptName, adsScriptNameParam);
    }

    /**
     * Concatenate and register algorithm with OID
     */
    public static void addAlgorithmConcat(String prefix, String suffix, ConfigurableProvider provider, String algo, ASN1ObjectIdentifier oid) {
        // e.g. prefix "a.b." and suffix "C" give "a.b.C", registered as the class name for algo
        // and oid.
        String className = prefix + suffix;
        provider.addAlgorithm(algo, oid, className);
    }

    public static void addFunctionOptionList(
            String name,
            List values,
            ArrayList options
    ) {
        FunctionOption option = new FunctionOption(name, values);
        options.add(option);
    }

    public static void logAdapter(StringBuilder sb, String prefix, ByteDanceMediationAdapter adapter) {
        // The caller's builder keeps the appended prefix, so reusing it repeats earlier text in
        // later messages.
        sb.append(prefix);
        String msg = sb.toString();
        adapter.log(msg);
    }

    public static void logVerbose(StringBuilder builder, String prefix, IronLog logger) {
        builder.append(prefix);
        String message = builder.toString();
        logger.verbose(message);
    }

    public static void logVerboseConcat(StringBuilder builder, String prefix, String suffix, IronLog logger) {
        builder.append(prefix);
        builder.append(suffix);
        String message = builder.toString();
        logger.verbose(message);
    }

    /**
     * Concatenate OID and algo name then add to provider
     */
    public static void addAlgorithmOid(StringBuilder oidBuilder, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String algoName) {
        oidBuilder.append(oid);
        String oidString = oidBuilder.toString();
        provider.addAlgorithm(oidString, algoName);
    }

    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        // length must be 0 to 13: more than 13 throws ArrayIndexOutOfBoundsException and a
        // negative value throws NegativeArraySizeException; copyPrefix(3) gives {1, 2, 3}.
        System.arraycopy(SEQUENCE, 0, result, 0, length);
        return result;
    }

    public static long mapIndexToOffset(int code) {
        long result;
        // Maps codes 1 to 5 onto 0 to 4, e.g. 4 gives 3L; any other code throws
        // NullPointerException.
        switch (code) {
            case 1:
                result = 0L;
                break;
            case 2:
                result = 1L;
                break;
            case 3:
                result = 2L;
                break;
            case 4:
                result = 3L;
                break;
            case 5:
                result = 4L;
                break;
            default:
                throw null;
        }
        return result;
    }

    public static float lerp(float a, float b, float t, float start) {
        // Returns start plus (a - b) scaled by t, e.g. a = 10, b = 4, t = 0.5 and start = 1 give
        // 4.
        return start + ((a - b) * t);
    }

    public static Iterator loadServices() {
        try {
            // Always yields exactly one AndroidDispatcherFactory. A failure building it surfaces as
            // ServiceConfigurationError, the same type ServiceLoader throws.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static int remainderAfterSpan(int start, int end, int step, int range) {
        // e.g. (2, 3, 4, 30): span is 20 and the result is 10; the result goes negative when span
        // exceeds range.
        int span = (start + end) * step;
        return range - span;
    }

    public static String selectionModeName(int mode) {

        // The inverse of parseMode for 1 and 2; any other mode throws NullPointerException.
        if (mode == 1) {
            return "SINGLE";
        }
        if (mode == 2) {
            return "MULTIPLE";
        } else {
            throw null;
        }
    }

    public static int parseMode(String value) {
        if (value == null) {
            throw new NullPointerException("Name is null");
        }
        int result;
        // Matching is exact and case-sensitive, so "single" throws IllegalArgumentException.
        if (value.equals("SINGLE")) {
            result = 1;
        } else if (value.equals("MULTIPLE")) {
            result = 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.esafirm.imagepicker.features.ImagePickerMode.".concat(value));
        }
        return result;
    }

    public static int toIndex(int direction) {
        int mapped;
        // 1 becomes 0 and every other value drops by one; only 0 is rejected, so negative values
        // pass through as smaller negatives.
        if (direction == 0) {
            throw null;
        } else {
            mapped = direction - 1;
        }
        return mapped;
    }

    public GeneralHelpers() {
    }

    /**
     * All arguments are ignored, and no state is kept.
     */
    public GeneralHelpers(PlayerEventListener.EventInfo eventInfo, String name, long timestamp, long duration) {
    }

    public static boolean matches(int key, int value) {

        // A key of 0 throws NullPointerException before any comparison.
        if (key == 0) throw null;
        else return key == value;
    }

    public static String typeName(int code) {
        String result;
        if (code == 1) {
            result = "PRE_COMP";
        } else if (code == 2) {
            result = "SOLID";
        } else if (code == 3) {
            result = "IMAGE";
        } else if (code == 4) {
            result = "NULL";
        } else if (code == 5) {
            result = "SHAPE";
        } else if (code == 6) {
            result = "TEXT";
        } else if (code == 7) {
            result = "UNKNOWN";
        } else {
            // Codes outside 1 to 7 give the four-letter string null, not a null reference.
            result = "null";
        }
        return result;
    }

}
