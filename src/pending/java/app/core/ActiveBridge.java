package app.core;

/**
 * Always reports itself active, and getSelf returns this instance.
 */
public final class ActiveBridge extends LinkedListHead implements ConfigSource {
    @Override
    public final ActiveBridge getSelf() {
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
