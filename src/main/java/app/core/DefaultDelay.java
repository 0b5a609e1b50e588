/*
 * Singleton DelayProvider that gets the Delay for the continuation's own context and has it
 * schedule the resume.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DelayKt;

/**
 * Delays through the delay support of the coroutine library's default dispatcher.
 */
public final class DefaultDelay implements DelayProvider {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        // No timing happens here; the looked-up Delay schedules the resume.
        DelayKt.getDelay(continuation.getContext()).scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
