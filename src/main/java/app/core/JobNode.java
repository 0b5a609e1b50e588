package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A node that a job calls with the cause when it is cancelled or completes.
 */
public abstract class JobNode implements Function1<Object, Object> {
    public abstract void onCancel(Throwable cause);

    @Override
    public Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }
}
