/*
 * Runs a Callable inside a coroutine and hands its outcome to a waiting CancellableContinuation.
 * invoke builds a fresh copy through create, then invokeSuspend calls the callable once. It
 * resumes the continuation with either the returned value or a failure wrapping what was thrown.
 * The lambda itself always finishes with Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.concurrent.Callable;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable<Object> $callable;
    public final CancellableContinuation<Object> $continuation;

    public CoroutinesRoomJob(Callable<Object> callable, CancellableContinuation<Object> requestHandler, Continuation<? super CoroutinesRoomJob> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.$callable = callable;
        this.$continuation = requestHandler;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CoroutinesRoomJob(this.$callable, this.$continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutinesRoomJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Continuation continuation2 = this.$continuation;
        // Rethrows at once if this coroutine was resumed with a failed result, so the callable
        // never runs in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A plain value passed to resumeWith counts as a successful result.
            continuation2.resumeWith(this.$callable.call());
        } catch (Throwable th) {
            // createFailure wraps the throwable so the waiting side receives it as an exception
            // instead of a value.
            continuation2.resumeWith(kotlin.ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
