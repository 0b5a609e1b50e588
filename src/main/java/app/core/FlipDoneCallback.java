package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** After the current page is flipped, the editor hides its loading view and counts the change. */
public final class FlipDoneCallback extends Lambda implements UnaryFunction {
    public final ImageOwner owner;

    public FlipDoneCallback(ImageOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        owner.hideLoading();
        owner.hasChanges = true;
        return Unit.INSTANCE;
    }
}
