package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a continuation after a delay.
 */
public interface DelayProvider {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);
}
