package ax.bb.dd;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Single shared instance. dispose does nothing, childCancelled always returns false and getParent returns null.
 */
public final class jw2 implements DisposableHandle, ChildHandle {
    public static final jw2 a = new jw2();

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
