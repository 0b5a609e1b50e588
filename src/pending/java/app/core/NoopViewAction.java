package app.core;

public final class NoopViewAction extends LambdaBase implements UnaryFunction {

    /**
     * Shared instance; invoke ignores its argument and always returns ol4.a.
     */
    public static final NoopViewAction INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        return ol4.a;
    }

    public NoopViewAction() {
        super(1);
    }
    static {
        INSTANCE = new NoopViewAction();
    }
}
