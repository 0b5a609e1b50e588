/*
 * A shared one-argument function that takes a ViewState and returns a copy of it with a new
 * OneTimeEvent carrying Unit, built through copy$default.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ResetStateAction extends Lambda implements UnaryFunction {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object state) {
        ViewState $this$setState = (ViewState) state;
        return ViewState.copy$default($this$setState, null, new OneTimeEvent(Unit.INSTANCE), 63);
    }
}
