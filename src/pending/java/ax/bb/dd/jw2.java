package ax.bb.dd;

import app.core.Cancellable;

/**
 * Single shared instance. dispose does nothing, c always returns false and f returns null.
 */
public final class jw2 implements nt0, p20 {
    public static final jw2 a = new jw2();

    @Override
    public final boolean c(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Cancellable f() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
