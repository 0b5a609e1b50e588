package app.core;

/** A mutable int shared between a screen and the listeners it creates. */
public final class IntHolder {
    public int value;
}
