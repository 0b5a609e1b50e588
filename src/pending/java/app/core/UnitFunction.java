package app.core;

import kotlin.Unit;
/**
 * Shared no-argument callback whose invoke always returns Unit.INSTANCE.
 */
public final class UnitFunction extends LambdaBase implements Callback6 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
