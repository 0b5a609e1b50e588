/*
 * Groups unrelated static helpers: string builders and concatenations, algorithm registration on
 * cryptographic providers, logging through several SDK loggers, small integer formulas and
 * lookups, and a null-parameter check. The class also serves as a Consumer2 that sends three
 * notifications, in a fixed order, to a PlayerEventListener. loadServices returns an iterator over
 * a single built-in exception handler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.measurement.internal.zzfr;
import com.ironsource.mediationsdk.logger.IronLog;
import com.microsoft.graph.requests.DeviceManagementRequestBuilder;
import com.microsoft.graph.requests.GraphServiceClient;

import java.io.PrintStream;
import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class CommonUtils implements ListenerGroup.Consumer2 {
    /**
     * The full contents of sb are registered, including anything it held before this call.
     */
    public static void appendAndRegister(StringBuilder sb, String str, String str2, ConfigurableProvider provider, String str3) {
        sb.append(str);
        sb.append(str2);
        provider.addAlgorithm(str3, sb.toString());
    }

    /**
     * Computes a² + b + c using the field element's own arithmetic.
     */
    public static FieldElement combine(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        return fieldElement.square().add(fieldElement2).add(fieldElement3);
    }

    /**
     * Each name goes through NameObject.of, but only the third result is returned.
     */
    public static NameObject requireAllNonNull(String str, String str2, String str3) {
        NameObject.of(str);
        NameObject.of(str2);
        return NameObject.of(str3);
    }

    public static String buildRequestUrl(DeviceManagementRequestBuilder builder, String base, StringBuilder urlBuilder, String part1, String part2) {
        urlBuilder.append(builder.getRequestUrlWithAdditionalSegment(base));
        urlBuilder.append(part1);
        urlBuilder.append(part2);
        return urlBuilder.toString();
    }

    public static String buildServiceUrl(GraphServiceClient graphServiceClient, StringBuilder sb, String str) {
        sb.append(graphServiceClient.getServiceRoot());
        sb.append(str);
        return sb.toString();
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * indexOf takes endOffset as a character code. For "a=b" with '=' and startOffset 1, the match
     * is at index 1, so the result starts at 2 and is "b". If the character is absent, the index
     * is -1, so with startOffset 1 the whole string is returned.
     */
    public static String substringAfter(String str, int endOffset, int startOffset) {
        return str.substring(str.indexOf(endOffset) + startOffset);
    }

    public static String appendIntAndSuffix(String base, int value, String suffix) {
        return new StringBuilder(base).append(value).append(suffix).toString();
    }

    public static String concat(String lhs, String rhs) {
        return lhs + rhs;
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char ch) {
        sb.append(i);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String l3) {
        sb.append(str);
        sb.append(str2);
        sb.append(l3);
        return sb.toString();
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean z, char ch) {
        sb.append(z);
        sb.append(ch);
        return sb.toString();
    }

    public static String concatSpecClassName(AlgorithmParameterSpec algorithmParameterSpec, String str) {
        return str.concat(algorithmParameterSpec.getClass().getName());
    }

    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * str2 is registered under str; str3 only seeds the new builder and plays no part in the
     * registration.
     */
    public static StringBuilder addAlgorithmAndBuild(org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, String str, String str2, String str3) {
        provider.addAlgorithm(str, str2);
        return new StringBuilder(str3);
    }

    public static StringBuilder registerWithFactory(ConfigurableProvider configurableProvider, String str, org.spongycastle.asn1.ASN1ObjectIdentifier identifier, String str2, String str3) {
        configurableProvider.addAlgorithm(str, identifier, str2);
        return new StringBuilder().append(str3);
    }
    /**
     * Each call returns a new empty HashMap wrapped so that single operations on it are
     * synchronized.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Throws only when i is 0; any other value returns at once.
     */
    public static void checkParameterNotNull(int i, String str) {
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = CommonUtils.class.getName();
            int i2;
            // Skip to the first frame of CommonUtils, then past all of its frames to the caller
            for (i2 = 0; !stackTrace[i2].getClassName().equals(name); i2++) {
            }
            for (; stackTrace[i2].getClassName().equals(name); i2++) {
            }
            StackTraceElement stackTraceElement = stackTrace[i2];
            // The message names the calling class and method, followed by the parameter name in
            // str.
            StringBuilder builder = BuilderUtils.join("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ");
            builder.append(str);
            String sb = builder.toString();
            NullPointerException exception = new NullPointerException(sb);
            // Removes CommonUtils frames so the trace starts at the caller.
            exception.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, i2, stackTrace.length));
            throw exception;
        }
    }

    public static void logToDebug(zzfr service, String str) {
        service.zzay().zzd().zza(str);
    }

    public static void logAdsResult(String str, StatusAdsResult statusAdsResult, String str2) {
        Intrinsics.checkNotNullParameter(str + statusAdsResult, str2);
    }

    public static void logVerbose(String base, String suffix, IronLog iron) {
        iron.verbose(new StringBuilder(base).append(suffix).toString());
    }
    public static void printBigInteger(String prefix, BigInteger value, PrintStream stream) {
        stream.println(new StringBuilder(prefix).append(value).toString());
    }

    public static void logThroughAdapter(StringBuilder sb, String str, GoogleAdManagerMediationAdapter googleAdManagerMediationAdapter) {
        sb.append(str);
        googleAdManagerMediationAdapter.log(sb.toString());
    }

    /**
     * The listener receives started, then initialized, then updated, always in that order.
     */
    @Override
    public void invoke(Object obj) {
        PlayerEventListener callback5 = (PlayerEventListener)obj;
        callback5.notifyStarted();
        callback5.notifyInitialized();
        callback5.notifyUpdated();
    }
    /**
     * Every argument is ignored; the object keeps no state.
     */
    public CommonUtils(PlayerEventListener.Options options, String str, long j, long j2) {
    }

    /**
     * Multiplies before dividing, using integer division: (10 * 3) / 4 + 1 is 30 / 4 + 1, which is
     * 7 + 1 = 8. A zero divisor i3 throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Values other than 1 and 2 return the four-letter string "null", not a null reference.
     */
    public static String workRequestName(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        return i == 2 ? "DROP_WORK_REQUEST" : "null";
    }

    /**
     * Codes 1 to 5 map to names; any other value throws a NullPointerException.
     */
    public static String getActionName(int i) {
        if (i == 1) {
            return "template";
        }
        if (i == 2) {
            return "convert";
        }
        if (i != 3) {
            if (i == 4) {
                return "read";
            }
            if (i == 5) {
                return "preview";
            }
            throw null;
        }
        return "cloud";
    }

    /**
     * Only 1 and 2 are accepted and returned unchanged; other values throw a NullPointerException.
     */
    public static int mapToCode(int i) {
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            throw null;
        }
        return 1;
    }

    /**
     * The sum is divided by i4 with integer division, so (1 + 2 + 4) / 2 gives 3.
     */
    public static int average(int i, int i2, int i3, int i4) {
        return (i + i2 + i3) / i4;
    }

    /**
     * Any Throwable raised while building the iterator is rethrown as a ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new DefaultExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
