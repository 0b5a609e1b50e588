/*
 * A one-argument Kotlin function that saves the current time with a rating of 5 through the host's
 * custom config view model, then returns Unit.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.Calendar;

/**
 * Stores the current time together with a rating of 5 as the last rate.
 */
public final class RateTimestampAction extends Lambda implements UnaryFunction {

    public final HomeFragment host;

    public RateTimestampAction(HomeFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object rateBoxed) {
        ((Boolean) rateBoxed).booleanValue();
        // The unboxed argument is otherwise ignored, so true and false store the same pair. A null
        // or non-Boolean argument throws before anything is saved.
        Pair entry = new Pair(Long.valueOf(Calendar.getInstance().getTimeInMillis()), 5);
        host.getCustomConfigViewModel().setLastRate(entry);
        return Unit.INSTANCE;
    }
}
