/*
 * Singleton dispatcher that forwards each dispatch to Dispatchers.Default, so its work runs on
 * that pool.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU work (decoding, filters): the coroutine default pool. */
public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // context and block pass through unchanged.
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public String toString() {
        // Logs and debug output show this name, the same as the library dispatcher's.
        return "Dispatchers.Default";
    }
}
