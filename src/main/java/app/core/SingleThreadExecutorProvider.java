/*
 * Supplies executors: each get() wraps a fresh single-thread executor, while the nested holder
 * keeps one shared provider instance.
 */
package app.core;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements InstanceProvider {
    /**
     * Holder class, so INSTANCE is created on first access to SingletonHolder.
     */
    public static final class SingletonHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }

    /**
     * Returns a new wrapper and a new thread pool on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        return new SingleThreadExecutor(Executors.newSingleThreadExecutor());
    }
}
