package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NoopViewAction extends Lambda implements UnaryFunction {

    /**
     * Shared instance; invoke ignores its argument and always returns Unit.INSTANCE.
     */
    public static final NoopViewAction INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    public NoopViewAction() {
        super(1);
    }
    static {
        INSTANCE = new NoopViewAction();
    }
}
