/*
 * Resolves two class names in its static initializer. Each lookup runs in a try block, and a
 * thrown error is wrapped in a kotlin Result.Failure. Any failure is then replaced by a fixed
 * fallback string. DEFAULT_FLAGS is always zero.
 */
package app.core;

public final class DebugNames {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Falls back to the known class names when a name lookup fails.
        Object baseContinuationName;
        try {
            baseContinuationName = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            baseContinuationName = kotlin.ResultKt.createFailure(th);
        }
        // The exception is taken out only when the stored value is a Failure. A successfully read
        // name gives null here and is kept as it is.
        if ((baseContinuationName instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) baseContinuationName).exception : null) != null) {
            baseContinuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        Object recoveryClassName;
        try {
            recoveryClassName = DebugNames.class.getCanonicalName();
        } catch (Throwable th) {
            recoveryClassName = kotlin.ResultKt.createFailure(th);
        }
        if ((recoveryClassName instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) recoveryClassName).exception : null) != null) {
            recoveryClassName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
