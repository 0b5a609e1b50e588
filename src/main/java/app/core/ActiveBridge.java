package app.core;

/**
 * Always reports itself active, and getList returns this instance.
 */
public final class ActiveBridge extends kotlinx.coroutines.internal.LockFreeLinkedListHead implements ConfigSource {
    @Override
    public final ActiveBridge getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

}
