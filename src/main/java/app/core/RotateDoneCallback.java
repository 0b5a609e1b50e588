package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** After the current page is rotated, the editor hides its loading view and counts the change. */
public final class RotateDoneCallback extends Lambda implements UnaryFunction {
    public final ImageOwner owner;

    public RotateDoneCallback(ImageOwner owner) {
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
