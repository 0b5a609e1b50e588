/*
 * Logs SDK request messages through android Log only when their LoggingBehavior is enabled, first
 * replacing each registered access token with a placeholder. An instance uses tag
 * "FacebookSDK.Request" with REQUESTS behavior, and flush emits its buffer and then resets it. The
 * static token map is shared by all instances and threads and is read under the companion's lock.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.Validate;
import java.util.HashMap;
import java.util.Map;

public final class SdkLogger {
    public static final LoggerStatics companion = new LoggerStatics();
    /**
     * Maps each token to be hidden to its replacement. logBehavior reads it under the
     * SdkLogger.companion lock; redactAccessToken locks the LoggerStatics instance it is called
     * on, which is the same lock only when it is called on companion.
     */
    public static final HashMap<String, String> accessTokenMap = new HashMap<>();
    public final String logTag;
    public StringBuilder contents;
    public final LoggingBehavior behavior = LoggingBehavior.REQUESTS;

    public SdkLogger() {
        // The checked argument is a constant, so this never throws; the tag becomes
        // "FacebookSDK.Request".
        Validate.notNullOrEmpty("Request", "tag");
        this.logTag = Intrinsics.stringPlus("FacebookSDK.", "Request");
        this.contents = new StringBuilder();
    }

    public static final class LoggerStatics {

        public static void logWith(LoggingBehavior behavior, String tag, String string) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(string, "string");
            logBehavior(behavior, tag, string);
        }

        public static void logFormatted(LoggingBehavior behavior, String tag, String format, Object... args) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            // Checks before formatting, so the String.format cost is skipped when the behavior is
            // off; logBehavior checks again.
            if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
                logBehavior(behavior, tag, String.format(format, args));
            }
        }

        public static void logBehavior(LoggingBehavior behavior, String tag, String string) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(string, "string");
            if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
                String newString = string;
                synchronized (SdkLogger.companion) {
                    // Each registered token is replaced in turn, so "token=abc123" with "abc123"
                    // registered logs as "token=ACCESS_TOKEN_REMOVED".
                    for (Map.Entry<String, String> entry : SdkLogger.accessTokenMap.entrySet()) {
                        newString = newString.replace(entry.getKey(), entry.getValue());
                    }
                }
                Log.d(tag, newString);
            }
        }

        public final synchronized void redactAccessToken(String original) {
            Intrinsics.checkNotNullParameter(original, "original");
            SdkLogger.accessTokenMap.put(original, "ACCESS_TOKEN_REMOVED");
        }
    }

    /**
     * The result is discarded, so this call has no effect in this class.
     */
    public final void emitNoop() {
        FacebookSdk.isLoggingBehaviorEnabled(this.behavior);
    }

    public final void flush() {
        String contentsString = this.contents.toString();
        Intrinsics.checkNotNullExpressionValue(contentsString, "contents.toString()");
        LoggerStatics.logBehavior(this.behavior, this.logTag, contentsString);
        // Replaced after emitting, so the next flush starts from an empty buffer.
        this.contents = new StringBuilder();
    }

    public final void addParam(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Checks that both arguments are non-null but adds nothing to contents.
        emitNoop();
    }
}
