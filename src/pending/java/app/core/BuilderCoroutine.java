package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
public final class BuilderCoroutine extends Continuation2
{
    public final Continuation3<Unit> coroutine;
    
    public BuilderCoroutine(final CoroutineContext coroutineContext, final FoldOperation<? super ValueProvider, ? super Continuation3<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        // The coroutine is created once here. onStart only resumes it.
        this.coroutine = AdsShower.createCoroutine(this, this, block);
    }
    
    @Override
    public final void onStart() {
        final Continuation3<Unit> coroutine = this.coroutine;
        try {
            LogUtils.resumeCancellableWith(AdsShower.intercepted(coroutine), Unit.INSTANCE, null);
        }
        catch (Throwable t) {
            this.resumeWith(com.willy.ratingbar.a.e(t));
            throw t;
        }
    }
}
