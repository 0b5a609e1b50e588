package app.core;

/** An item typed by its own class. */
public interface SelfTypedItem<T extends SelfTypedItem<T>> {
}
