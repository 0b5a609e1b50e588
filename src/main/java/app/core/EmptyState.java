/*
 * A ConfigSource whose only state is the active flag, fixed at construction and reported by
 * isActive.
 */
package app.core;

/**
 * Never yields a result: getList always returns null.
 */
public final class EmptyState implements ConfigSource {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ActiveBridge getList() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Empty{");
        // The label is Active when the flag is set and New otherwise, and it goes to the helper
        // with the closing brace.
        return LanguageHelper.concatCharSuffix(builder, this.active ? "Active" : "New", '}');
    }
}
