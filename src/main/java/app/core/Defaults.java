/*
 * Holds shared coroutine dispatchers: an IO dispatcher, the default dispatcher and, on request,
 * the main-thread dispatcher.
 */
package app.core;

public final class Defaults {
    public static final IoDispatcher CONFIG;
    public static final DefaultDispatcher DEFAULT_DISPATCHER = DefaultDispatcher.INSTANCE;
    static {
        CONFIG = IoDispatcher.INSTANCE;
    }

    public static final kotlinx.coroutines.MainCoroutineDispatcher getDefaultScope() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
