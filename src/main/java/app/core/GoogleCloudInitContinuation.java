/*
 * Wraps a callback in a Kotlin suspend lambda that reports success when run. invoke casts its
 * first argument to a CoroutineScope, builds a fresh copy through create carrying the same
 * callback, and runs invokeSuspend on it with Unit as input. invokeSuspend rethrows any failure
 * carried in its result; otherwise it passes SUCCESS to the callback and finishes with Unit, so it
 * never suspends.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.fendatec.wordoffice.model.ResultType;

@DebugMetadata(c = "com.fendatec.wordoffice.business.cloud.manager.GoogleCloudManager$initData$2", f = "GoogleCloudManager.kt", l = {}, m = "invokeSuspend")
public final class GoogleCloudInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudSignOutListener<ResultType> onSuccessCallback;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GoogleCloudInitContinuation) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        onSuccessCallback.onSuccess(ResultType.SUCCESS);
        return Unit.INSTANCE;
    }

    public GoogleCloudInitContinuation(CloudSignOutListener<ResultType> callback, Continuation<? super GoogleCloudInitContinuation> completion) {
        // The arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, (Continuation) completion);
        onSuccessCallback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GoogleCloudInitContinuation(onSuccessCallback, (Continuation) completion);
    }
}
