package app.core;

/**
 * A settable reference that a callback shares with the code that creates it, e.g. a loaded ad or
 * a one-shot callback that the first caller clears.
 */
public final class AdHolder<T> {
    public T value;
}
