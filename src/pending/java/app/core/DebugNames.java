package app.core;

public final class DebugNames {
    public static final int DEFAULT_FLAGS;

    static {
        // Zero, so no flags are set by default.
        DEFAULT_FLAGS = 0;
        // Falls back to the known class names when a name lookup fails.
        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th) {
            baseContinuationName = com.willy.ratingbar.a.e(th);
        }
        // A failed lookup is replaced by the fixed fully qualified class name.
        if (ResultUtils.exceptionOrNull(baseContinuationName) != null) {
            baseContinuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        Object recoveryClassName;
        // Same lookup-and-fallback pattern as above, applied to this class.
        try {
            recoveryClassName = DebugNames.class.getCanonicalName();
        } catch (Throwable th) {
            recoveryClassName = com.willy.ratingbar.a.e(th);
        }
        if (ResultUtils.exceptionOrNull(recoveryClassName) != null) {
            recoveryClassName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
